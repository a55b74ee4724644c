/*
 * Main screen that lists stored SSH devices in a RecyclerView and lets the user add, edit or
 * delete them. onCreate sets up ads, the list and the add button, then retrieve fills the static
 * devices list from the database through DBAdapter. MyAdapter renders that same list object. The
 * context menu deletes a device from both the table and the list, and the options menu shows an
 * about dialog or ends the process.
 */
package com.soldaro.marchenkoav.sshelper;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.melnykov.fab.FloatingActionButton;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity{
    public static MyAdapter adapter;
    EditText nameTxt, posTxt;
    /**
     * Shared with the adapter by reference. retrieve clears and refills this same object, so the
     * adapter sees the new data after notifyDataSetChanged without being replaced.
     */
    static ArrayList<Device> devices = new ArrayList<Device>();
    public static RecyclerView rv;
    public static ProgressBar      progressBar;
    public static TextView         textLog;
    public FloatingActionButton fab;
    /**
     * Created during field initialization, before onCreate runs, and reused by onCreate and
     * onPause.
     */
    private StartAppAd startAppAd = new StartAppAd(this);

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        startAppAd.loadAd(StartAppAd.AdMode.AUTOMATIC);
//Init Start App SDK before setContentView()
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", false);
        // Must run before Ads.showBottomBanner, because the banner's padding step treats the first
        // child of the content container as this layout.
        setContentView(R.layout.activity_main);
        StartAppAd.disableSplash();
        Ads.showBottomBanner(this);

        progressBar   = findViewById(R.id.progressBar);
        rv = findViewById(R.id.my_recycler_view);
        // use a linear layout manager
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // With a reversed layout, position 0 is drawn at the bottom, so entries later in devices
        // appear above earlier ones.
        linearLayoutManager.setReverseLayout(true);
        linearLayoutManager.setStackFromEnd(true);
        rv.setLayoutManager(linearLayoutManager);
        // specify an adapter
        adapter = new MyAdapter(this, devices);
        //fill recycle view

        retrieve();
        // notify data changes to list adpater
        adapter.notifyDataSetChanged();
        // FAB
        FAB();
    }

    public boolean onContextItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Menu item ids are the literal values 0 for edit, which opens Update, and 1 for
            // delete.
            case 0: //update
                Intent runIntent = new Intent(this,Update.class);
                startActivity(runIntent);

                return true;
        case 1: // delete

            // The table row is deleted using getDataID as the _id, and the list entry using
            // getLongClickPos as the index. Both must refer to the same device, or the screen and
            // the table disagree.
            DBAdapter db = new DBAdapter(this);
            db.openDB();
            db.delCount(Integer.toString(adapter.getDataID()));
                devices.remove(adapter.getLongClickPos());
                adapter.getItemSelected(item);
                adapter.notifyDataSetChanged();

            db.closeDB();

            return true;
        default:
            return super.onContextItemSelected(item);
        }
    }

    public void FAB(){

        fab = findViewById(R.id.fab);

        fab.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                Intent previewIntent = new Intent(MainActivity.this, set.class);
                startActivity(previewIntent);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
         /*Information*/
        if (id == R.id.action_info) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            LayoutInflater inflater = getLayoutInflater();
            View about_layout;
            about_layout = inflater.inflate(R.layout.custom_layout_about, null);

            builder.setView(about_layout);
            builder.show();
        }
        else if(id == R.id.action_exit){
            // Ends the whole process with exit status 0 rather than only finishing this activity.
            super.onDestroy();
            System.exit(0);
        }
        return super.onOptionsItemSelected(item);
    }

    private void save(String name, String ip, String sshPort, String sshUser, String sshPwd, String sshCommand)
    {

        DBAdapter db = new DBAdapter(this);
        db.openDB();

        long e = db.add(name, ip,sshPort, sshUser, sshPwd, sshCommand);

        // Both failure values from DBAdapter.add land in the else branch: -1 from insert and 0
        // from a caught exception.
        if (e > 0)
        {
            nameTxt.setText("");
            posTxt.setText("");
        }
        else
            Snackbar.make(nameTxt, "Unable To Save", Snackbar.LENGTH_SHORT)
                    .show();

        db.closeDB();
        retrieve();

    }

    /**
     * Метод загрузки / retreive данных из БД
     * */
    private void retrieve()
    {
        int icon;
        // Clearing first keeps rows from doubling each time retrieve refills the shared static
        // list.
        devices.clear();
        DBAdapter db = new DBAdapter(this);
        db.openDB();

        Cursor c = db.getAllDev();

        while (c.moveToNext())
        {
            //take data from db to obj
            int id = c.getInt(0);
            String name = c.getString(1);
            String ip = c.getString(2);
            String sshPort = c.getString(3);
            String sshUser = c.getString(4);
            String sshPwd = c.getString(5);
            String sshCommand = c.getString(6);

            // Every device starts with the workstation icon, an empty status icon and the fixed
            // background #336699; none of these values come from the database.
            icon = R.drawable.workstation;
            String statusIco = "";
            String backgroundColor = "#336699";
            Device device = new Device(id, name, ip, icon, statusIco, backgroundColor, sshPort, sshUser, sshPwd, sshCommand);
            devices.add(device);
        }
        c.close();

        // The adapter is attached only when at least one device exists. With an empty table, rv
        // keeps whatever adapter it already had.
        if (devices.size() >=1){
            rv.setAdapter(adapter);

        }
        db.closeDB();
    }

    public void onPause() {
        super.onPause();
        // Repeats the SDK init, ad load and bottom banner setup from onCreate each time the
        // activity pauses.
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", false);
        startAppAd.loadAd(StartAppAd.AdMode.AUTOMATIC);
        Ads.showBottomBanner(this);
    }
}
