/*
 * Wraps the SQLite device table with insert, query, update and delete calls keyed by the _id
 * column. Callers construct it, call openDB, run their operations, then call closeDB. The db field
 * stays null until openDB runs. Row ids are passed as strings to fill the ? placeholders.
 */
package com.soldaro.marchenkoav.sshelper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

public class DBAdapter {
    Context c;
    DBHelper helper ;
    SQLiteDatabase db;
    public  DBAdapter(Context c)
    {
        this.c = c;
        helper = new DBHelper( c );
    }

    /**
     * getWritableDatabase triggers DBHelper.onCreate or onUpgrade when needed. Returning this lets
     * callers chain the call onto the constructor.
     */
    public DBAdapter openDB()
    {
        try {
                db = helper.getWritableDatabase();

        }
        catch (SQLException e) {
            e.printStackTrace();
        }

        return this;
    }
    public void closeDB()
    {
        try {
            helper.close();
        }
        catch (SQLException e) {
            e.printStackTrace();
        }
    }
    /**
     * Returns the new _id, or -1 when SQLiteDatabase.insert reports failure, or 0 if an
     * SQLException is caught.
     */
    public long add(String name, String ip, String sshPort, String sshUser, String sshPwd, String sshCommand)
    {
        try {
            ContentValues values = new ContentValues();

            values.put(Constants.COLUMN_NAME, name);
            values.put(Constants.COLUMN_IP, ip);

            values.put(Constants.COLUMN_SSH_PORT, sshPort);

            values.put(Constants.COLUMN_SSH_USER, sshUser);
            values.put(Constants.COLUMN_SSH_PWD, sshPwd);
            values.put(Constants.COLUMN_SSH_COMMAND, sshCommand);

            return db.insert(Constants.TB_NAME, Constants.COLUMN_ID, values);
        }
        catch (SQLException e)
        {
            e.printStackTrace();
        }
        return 0;
    }
    /**
     * This column order fixes the cursor indices 0 to 6 that MainActivity.retrieve reads. There is
     * no ORDER BY, so row order is not specified.
     */
    public Cursor getAllDev()
    {
                                                               //0              1       2             3            4               5               6
        String[] columns = new String[] {Constants.COLUMN_ID, Constants.COLUMN_NAME, Constants.COLUMN_IP, Constants.COLUMN_SSH_PORT, Constants.COLUMN_SSH_USER, Constants.COLUMN_SSH_PWD, Constants.COLUMN_SSH_COMMAND};

        return db.query(Constants.TB_NAME , columns, null , null, null, null, null);
    }
    /**
     * Returns _id, name and ip for every row, with no ordering or limit.
     */
    public Cursor getLast_id()
    {
        String[] columns = new String[] {Constants.COLUMN_ID, Constants.COLUMN_NAME, Constants.COLUMN_IP};
        return db.query(Constants.TB_NAME , columns, null , null, null, null, null);
    }
    public int delCount(String  id)
    {
        // The id is bound as a ? argument rather than spliced into the SQL. Returns the number of
        // rows removed, which is 0 if no row has that id.
        return db.delete(Constants.TB_NAME, Constants.COLUMN_ID + "=?", new String[] {id});
    }
    public Cursor getDevice(String id)
    {
        String sql = "select  * from " + Constants.TB_NAME +  " where " + Constants.COLUMN_ID + "=? ;";

        return db.rawQuery(sql, new String[] {id});

    }
    public long updateDevice( String pos, String name, String ip, String sshPort, String sshUser, String sshPwd, String sshCommand)
    {
        try {
            ContentValues values = new ContentValues();
            values.put(Constants.COLUMN_NAME, name);
            values.put(Constants.COLUMN_IP, ip);
            values.put(Constants.COLUMN_SSH_PORT, sshPort);
            values.put(Constants.COLUMN_SSH_USER, sshUser);
            values.put(Constants.COLUMN_SSH_PWD, sshPwd);
            values.put(Constants.COLUMN_SSH_COMMAND, sshCommand);

            // Returns the number of rows changed, so 0 means no row had _id equal to pos.
            return db.update(Constants.TB_NAME, values, Constants.COLUMN_ID + "=?", new String[] {pos});
        }
        catch(SQLException e)
        {
            e.printStackTrace();
        }

        return 0;
    }
}
