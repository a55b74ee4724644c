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

public class Update extends Activity {

    //переменные для метода Update
    public Button update_button;
    public EditText editText_name_u;
    public EditText editText_ip_u;
    public EditText ip;
    public EditText name;
    public EditText editText_ssh_port_u;
    public EditText editText_ssh_user_u;
    public EditText editText_ssh_pwd_u;
    public EditText editText_ssh_command_u;

    public String upDev;
    public int upDevInt;

    public String ssh_pwdU; //переменная для расшифровки, чтобы не трогать настоящие данные при Update

    public DBAdapter db;   // экземпляр класса DBAdapter с параметрами модификаторов

    @Override
    protected void onCreate(Bundle bundle) {

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); //фиксим ориентацию
        super.onCreate(bundle);

        /** StartApp METHOD */
        startAppAd.loadAd(StartAppAd.AdMode.AUTOMATIC);
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", false);
        setContentView(R.layout.update);

        StartAppAd.disableSplash();

        //Баннер снизу
        Ads.showBottomBanner(this);

        //Инициализация View Update
        update_button = findViewById(R.id.update_dev);
        editText_name_u = findViewById(R.id.editText_Name_U);
        editText_ip_u = findViewById(R.id.editadr);
        editText_ssh_port_u = findViewById(R.id.editText_port);
        editText_ssh_user_u = findViewById(R.id.editText_user_ssh);
        editText_ssh_pwd_u = findViewById(R.id.editText_pwd_ssh);
        editText_ssh_command_u = findViewById(R.id.editText_command_ssh);



        update();   //вызов метода

    }

    private StartAppAd startAppAd = new StartAppAd(this);


    //Метод для редактирования сохраненной записи
    public void update() {

        // конструктор для обновления
        db = new DBAdapter(this);
        db.openDB();    //открываем базу


        upDev = Integer.toString(MainActivity.adapter.getDataID());
        upDevInt = MainActivity.adapter.getDataID();   //id записи в БД

        Cursor cursor = db.getDevice(upDev);

        if (cursor.moveToFirst()) {
            String name_upd = cursor.getString(cursor.getColumnIndex(Constants.COLUMN_NAME));
            String ip = cursor.getString(cursor.getColumnIndex(Constants.COLUMN_IP));
            String ssh_port = cursor.getString(cursor.getColumnIndex(Constants.COLUMN_SSH_PORT));
            String ssh_user = cursor.getString(cursor.getColumnIndex(Constants.COLUMN_SSH_USER));
            ssh_pwdU = cursor.getString(cursor.getColumnIndex(Constants.COLUMN_SSH_PWD)); //пароль оставляем, шифруем при нажатии кнопки
            String ssh_command = cursor.getString(cursor.getColumnIndex(Constants.COLUMN_SSH_COMMAND));

            editText_name_u.setText(name_upd);
            editText_ip_u.setText(ip);
            editText_ssh_port_u.setText(ssh_port);
            editText_ssh_user_u.setText(ssh_user);

            //Для PWD SSH - в поле всегда ставим заглушку, а после обрабатываем при нажатии на кнопку
            editText_ssh_pwd_u.setText("goodbad");
            editText_ssh_command_u.setText(ssh_command);

        }
        cursor.close();

        update_button.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   //Получаем данные из метода
                   String name = editText_name_u.getText().toString();
                   String ip = editText_ip_u.getText().toString();
                   String ssh_port_s = editText_ssh_port_u.getText().toString();
                   String ssh_user_s = editText_ssh_user_u.getText().toString();
                   String ssh_command_s = editText_ssh_command_u.getText().toString();

                   //шифруем пароль, если он был изменен
                   String ssh_pwd_s = encryptIfChanged(ssh_pwdU);

                   db.updateDevice(upDev, name, ip, ssh_port_s, ssh_user_s, ssh_pwd_s, ssh_command_s);
                   db.closeDB();

                   Device dev = new Device(upDevInt, name, ip, R.drawable.workstation, "", "#336699", ssh_port_s, ssh_user_s, ssh_pwd_s, ssh_command_s);
                   MainActivity.devices.set(MainActivity.adapter.getLongClickPos(), dev);//замена записи в списке по позиции

                   MainActivity.adapter.notifyDataSetChanged(); //Говорим адаптеру, что данные обновлены!
                   closeActivity();    //запускаем метод, который закрывает активити

               }

           }

        );

    }

    private void closeActivity() {
        finish();
    }

    @Override
    protected void onDestroy() {
        db.closeDB();   //закрываем базу, если вышли без обновления
        super.onDestroy();
    }



    /**Метод для шифрования
     */
    protected String encryptIfChanged(String str) {
        String seValue = str;
        Crypto crypto = new Crypto(); //Класс-шифровщик

        String ssh_pwd_s = editText_ssh_pwd_u.getText().toString(); //инициализация

        //Шифруем пароль при помощи нашего заглушечного условия
        if (!ssh_pwd_s.equals("goodbad")) {
            seValue = crypto.onEnCod(ssh_pwd_s);

        }
        return seValue;
    }
}
