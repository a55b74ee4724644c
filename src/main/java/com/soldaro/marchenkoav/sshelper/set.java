/*
 * Collects a device's name, address, SSH port, user, password and command from a form. It stores
 * them as a new database row, with the password passed through Crypto.onEnCod, and adds a matching
 * Device to MainActivity's shared list. The save button runs each step in order: read the fields,
 * encode the password, insert the row, read back the last row's id, build the Device, refresh
 * MainActivity's list and finish. last_id reads the String fields that the click handler fills, so
 * it only works after that handler has set them.
 */
package com.soldaro.marchenkoav.sshelper;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class set extends  Activity {

    public EditText name, ip, ssh_port, ssh_user, ssh_pwd, ssh_cmd;
    /**
     * These are filled on each save click and read later by last_id, so they must be set before it
     * runs.
     */
    public String name_str, ip_str, ssh_port_str, ssh_user_str, ssh_pwd_str, ssh_command_str, ssh_pwd_str_cod;
    public Button button;

    // Add start app ad
    private StartAppAd startAppAd = new StartAppAd(this);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Setup Start app
        startAppAd.loadAd(StartAppAd.AdMode.AUTOMATIC);

        // Setup start app
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", false);

        // Setup Activity
        setContentView(R.layout.set);
        StartAppAd.disableSplash();

        // Setup ads on bottom of Activity
        Ads.showBottomBanner(this);

        // Setup UI elements
        name = findViewById(R.id.editTextName);
        ip = findViewById(R.id.editadr);
        ssh_port = findViewById(R.id.editText_port);
        ssh_user = findViewById(R.id.editText_user_ssh);
        ssh_pwd = findViewById(R.id.editText_pwd_ssh);
        ssh_cmd = findViewById(R.id.editText_command_ssh);
        button = findViewById(R.id.button_save);

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                name_str = name.getText().toString();
                ip_str = ip.getText().toString();
                ssh_port_str = ssh_port.getText().toString();
                ssh_user_str = ssh_user.getText().toString();
                ssh_pwd_str = ssh_pwd.getText().toString();
                ssh_command_str = ssh_cmd.getText().toString();


                // Only the encoded password reaches the database and the Device, while the plain
                // text stays in ssh_pwd_str.
                Crypto crypt = new Crypto();
                ssh_pwd_str_cod = crypt.onEnCod(ssh_pwd_str);

                // Save data
                save(name_str, ip_str, ssh_port_str, ssh_user_str, ssh_pwd_str_cod, ssh_command_str);
                // This must run after save so that the newest row is the one just inserted.
                last_id();
                closeActivity();
            }
        });
    }

    // Save data to data base
    private void save(String name_str, String ip_str, String ssh_port_str, String ssh_user_str, String ssh_pwd_str, String ssh_command_str){
        DBAdapter db = new DBAdapter(this);
        db.openDB();
        db.add(name_str, ip_str, ssh_port_str, ssh_user_str, ssh_pwd_str, ssh_command_str);
        db.closeDB();
    }

    // Close Activity
    private void closeActivity(){
        this.finish();
    }

    // Get last added ID in database (needed to add to RecyclerView)
    private void last_id(){

        DBAdapter db = new DBAdapter(this);

        db.openDB();
        Cursor c = db.getLast_id();
        // Reads column 0 of the cursor's last row as the id given to the new Device.
        c.moveToLast();
        int last_id = c.getInt(0);
        c.close();
        db.closeDB();


        // The icon and color are fixed values for every new device, and an empty string fills the
        // fifth argument.
        Device device = new Device(last_id, name_str, ip_str, R.drawable.workstation,"","#336699", ssh_port_str, ssh_user_str, ssh_pwd_str_cod, ssh_command_str); //Create new Device and add its to devices ArrayList
        MainActivity.devices.add(device);
        MainActivity.adapter.notifyDataSetChanged();
        // Setting the adapter again after notifying makes MainActivity's list show the added
        // device.
        MainActivity.rv.setAdapter(MainActivity.adapter);
    }
}
