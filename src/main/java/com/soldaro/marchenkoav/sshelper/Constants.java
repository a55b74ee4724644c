/*
 * Holds the names of the SQLite database, its device table and its columns, plus the CREATE TABLE
 * statement built from them. DBHelper runs that statement and DBAdapter queries against these
 * names. The constructor looks up a set of localized UI strings through the given Context.
 */
package com.soldaro.marchenkoav.sshelper;

import android.content.Context;

public class Constants {
    //database constants
    static final String DB_NAME = "d_DB";
    static final String TB_NAME = "d_TB";
    public static final String COLUMN_ID = "_id";
    public static final String COLUMN_NAME = "name";
    public static final String COLUMN_IP = "ip";
    public static final String COLUMN_SSH_PORT = "ssh_port";
    public static final String COLUMN_SSH_USER = "ssh_user";
    public static final String COLUMN_SSH_PWD = "ssh_pwd";
    public static final String COLUMN_SSH_COMMAND = "ssh_command";
    public static final String COLUMN_IMG = "img";
    public static final String COLUMN_STATUS = "status";

    /**
     * DBHelper passes this as the schema version. Raising it makes onUpgrade drop and recreate the
     * table, which deletes every stored device.
     */
    static final int DB_VERSION = 49;
    /**
     * Concatenates to "CREATE TABLE d_TB(_id INTEGER PRIMARY KEY AUTOINCREMENT,name TEXT, ip TEXT,
     * ..., status TEXT );". DBAdapter's add and updateDevice never write img or status, so those
     * columns stay NULL.
     */
    static final String CREATE_TB =
            "CREATE TABLE " + TB_NAME + "(" + COLUMN_ID
                    + " INTEGER PRIMARY KEY AUTOINCREMENT," + COLUMN_NAME + " TEXT, "
                    + COLUMN_IP + " TEXT, "
                    + COLUMN_SSH_PORT + " TEXT, "
                    + COLUMN_SSH_USER + " TEXT, "
                    + COLUMN_SSH_PWD + " TEXT, "
                    + COLUMN_SSH_COMMAND + " TEXT, "
                    + COLUMN_IMG + " integer, "
                    + COLUMN_STATUS + " TEXT "
                    + ");";

    /**
     * Each getString call throws Resources.NotFoundException if its resource id is missing from
     * the app's resources.
     */
    public Constants(Context context) {
        //Strings
        String IN_PROGRESS = context.getString(R.string.in_progress); // PROGRESS
        String DONE = context.getString(R.string.done);//Done
        String ADRESS = context.getString(R.string.address);
        String DISCONNECTED = context.getString(R.string.disconnected);
        String CMD_SEND = context.getString(R.string.comand_send);
        String CMD_NOT_SEND = context.getString(R.string.comand_not_send);
        String RESULT_OF = context.getString(R.string.result_of_sending);
        String CON_IS = context.getString(R.string.is_connection);
        String NO_CON = context.getString(R.string.no_connection);
        String EDIT = context.getString(R.string.edit);
        String DELETE = context.getString( R.string.delete);
        String PING = context.getString(R.string.ping);
        String PING_ALL = context.getString(R.string.ping_all);
        String SEND_CMD = context.getString(R.string.send_command);
        String PORT_EMPT = context.getString(R.string.port_not_set);
        String USER_EMPT = context.getString(R.string.user_n_spec_in_set);
    }

    /**
     * Declared void, so this is an ordinary method that shares the class name, not a second
     * constructor.
     */
    public void Constants(Context context) {
    }
}
