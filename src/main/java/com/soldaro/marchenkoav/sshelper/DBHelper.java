/*
 * Creates the device table when the database file is first made. When Constants.DB_VERSION is
 * raised, it drops and recreates the table, discarding all stored rows.
 */
package com.soldaro.marchenkoav.sshelper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Класс для работы с БД
 */

public class DBHelper extends SQLiteOpenHelper{
    public DBHelper(Context context)
    {
        super(context, Constants.DB_NAME, null, Constants.DB_VERSION );
    }
    @Override
    public void onCreate(SQLiteDatabase db) {
        try {
            db.execSQL(Constants.CREATE_TB);

        }catch (Exception e){
            e.printStackTrace();
        }
    }
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + Constants.TB_NAME);
        onCreate(db);
    }
}
