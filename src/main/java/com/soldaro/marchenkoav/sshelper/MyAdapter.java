package com.soldaro.marchenkoav.sshelper;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Handler;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

public class MyAdapter extends RecyclerView.Adapter<MyHolder> implements AsyncResponse { //в данном адаптере вызывается AsyncTask, поэтому необходимо внедрить интерфейс

    //Переменные для AsynsTAsk
   public String co_devs;
   public String devs_com;

    //Переменные для ping
    public String co_dev;
    public int i;

    Constants constants;
    public int a;
    public ProgressDialog mProgressDialog;
    public Ping pi;
    TextView tv;
    //Creating an array
    ArrayList<Device> devices;
    Context c;
    private String result;

    public static String resultStatus;

    //Creating a constructor
    public MyAdapter(Context c, ArrayList<Device> devices) { //инициализируем переменные из MainActivity
        this.c = c;
        this.devices = devices;
    }

    private String name;    //имя устройства, выбранного долгим нажатием
    private String edit;    //локальная переменная для контекстного меню RC
    private String delete;  //локальная переменная для контекстного меню RC
    private String ping;    //локальная переменная для диалогового окна при нажатии
    private String ping_all;    //локальная переменная для диалогового окна при нажатии
    private String send_command;    //локальная переменная для диалогового окна при нажатии
    private String in_progress; //локальная переменная для всплывающего окна в методе быстрой проверки состояния
    private String done;    //локальная переменная для всплывающего окна в методе быстрой проверки состояния
    private int longClickPos;  //локальная переменная в которую хранится значение из метода долгого нажатия и отдает его в MainActivity

    private String port_not_set;
    private String user_not_set;

    private String address; //устройство недоступно. После этого служебного сообщения пишется адрес выбранного компьютера
    private String disconnected;    //устройство недоступно. После этого служебного сообщения пишется адрес выбранного компьютера
    private String comand_not_send; //локальная переменная для AsynсTAsk
    private String comand_send; //локальная переменная для AsynсTAsk
    private String result_of_sending;   //Результат отправки команды на компьютер
    private String is_connection;   //Включен, подключен - состояние компьютера
    private String no_connection;   //Отключен - состояние компьютера


    private int dataId; //локальная перемення для получения id из БД
    private int sendPos;    //позиция компьютера, которому отправлена команда SSH

    //Creating a viewHolder
    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //Holding our inflated layout
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.model, null);
        return new MyHolder(v);
    }

    //Getting data
    @Override
    public void onBindViewHolder(final MyHolder holder, final int position) {
        //Инициализируем переменные из strings

        in_progress = c.getString(R.string.in_progress);    //Строка в диалоговом окне в методе быстрой проверки
        done = c.getString(R.string.done);  //Строка в диалоговом окне в методе быстрой проверки
        address = c.getString(R.string.address);    //Строка в диалоговом окне в методе отправки SSH команды - после неудачной отправки команды
        disconnected = c.getString(R.string.disconnected);  //Строка в диалоговом окне в методе отправки SSH команды - после неудачной отправки команды
        comand_send = c.getString(R.string.comand_send);    //AsynTask - успешна отправка команды
        comand_not_send = c.getString(R.string.comand_not_send);    //AsynTask - неуспешна отправка команды
        result_of_sending = c.getString(R.string.result_of_sending);    //AsynTask - результат отправки команды
        is_connection = c.getString(R.string.is_connection);   //Включен, подключен - состояние компьютера
        no_connection = c.getString(R.string.no_connection);   //Отключен - состояние компьютера
        edit = c.getString(R.string.edit);  //Структура меню по длинному нажатию
        delete = c.getString(R.string.delete);  //Структура меню по длинному нажатию
        ping = c.getString(R.string.ping);  //Структура диалогового окна по нажатию
        ping_all = c.getString(R.string.ping_all);  //Структура диалогового окна по нажатию
        send_command = c.getString(R.string.send_command);  //Структура диалогового окна по нажатию

        port_not_set = c.getString(R.string.port_not_set);
        user_not_set = c.getString(R.string.user_n_spec_in_set);

        //Заполняем элемент списка
        holder.img.setImageResource(devices.get(position).getImage());  //изображение устройства
        holder.nametxt.setText(devices.get(position).getName());    //название устройства
        holder.ipTxt.setText(devices.get(position).getIP());    //IP адрес устройства
        holder.statusTxt.setText(devices.get(position).getStatus());    //состояние компьютера
        holder.statusTxt.setTextColor(Color.parseColor(devices.get(position).getColor()));  //цвет состояния компьютера

        holder.setLongClickListener(new LongClickListener() {
            @Override
            public void onItemLongClick(int position) { //Вызываемый интерфейс вынесен в отдельный класс LongClickListener
                name = devices.get(position).getName();  //инициализируем переменную для того, чтобы передать значение в MainActivity
                dataId = devices.get(position).getId(); //инициализируем переменную для того, чтобы передать значение в MainActivity
                longClickPos = position;   //позиция элемента в списке
            }
        });

        //Реализация метода для Ping и ssh
        holder.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(final View v, int pos) {

                onAlertDialogBuilder();
                AlertDialog.Builder adb = new AlertDialog.Builder(c);   //Выводим диалоговое окно с вариантами выборов

                final int pos_item = pos;
                //Переменная, которая представляет список элементов диалогового окна из string ресурсов

                String arr[] = {ping, ping_all, send_command};


                //Вывод диалогового окна после нажатия на Recycler View
                adb.setItems(arr, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, final int which) {
                        //Действия при нажатии на необходимый item

                        switch (which) {    //Переключатель выбора элемента
                            case 0:     //кейс при котором происходит процедура пинга
                                final String ip = devices.get(pos_item).getIP();
                                new Thread(new Runnable() {   //пинг в фоне: Android не дает работать с сетью в UI потоке
                                    @Override
                                    public void run() {
                                        Ping.PingToKomp pinger = new Ping.PingToKomp();
                                        pinger.invoke(ip);
                                        final int exit_val = pinger.mExitValue; //присваиваем переменную со значением Ping
                                        new Handler(c.getMainLooper()).post(new Runnable() {  //результат показываем в UI потоке
                                            @Override
                                            public void run() {
                                                if (exit_val == 0) {    //проверка переменной с Ping
                                                    Snackbar.make(v, devices.get(pos_item).getStatus(), Snackbar.LENGTH_SHORT).show();
                                                    devices.get(pos_item).setStatus(is_connection); //если хост доступен, меняем статус на Включен
                                                    devices.get(pos_item).setColor("#45b40e"); //меняем цвет на другой
                                                    devices.get(pos_item).setImage(R.drawable.workstation_work);
                                                    Snackbar.make(v, devices.get(pos_item).getStatus(), Snackbar.LENGTH_SHORT).show();
                                                    MainActivity.adapter.notifyDataSetChanged();
                                                } else {
                                                    Snackbar.make(v, devices.get(pos_item).getStatus(), Snackbar.LENGTH_SHORT).show();
                                                    devices.get(pos_item).setStatus(no_connection); //если хост не доступен, меняем статус на Отключен
                                                    devices.get(pos_item).setColor("#c10707");
                                                    devices.get(pos_item).setImage(R.drawable.workstation_not_work);
                                                    Snackbar.make(v, devices.get(pos_item).getStatus(), Snackbar.LENGTH_SHORT).show();
                                                    MainActivity.adapter.notifyDataSetChanged();
                                                }
                                            }
                                        });
                                    }
                                }).start();
                                break;

                            case 1:
                                Thread m = new Thread(new Runnable() {
                                    @Override
                                    public void run() {

                                        Handler uiHandler = new Handler(c.getMainLooper());
                                        uiHandler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                mProgressDialog = ProgressDialog.show(c,
                                                        in_progress, "", true);
                                                mProgressDialog.setMessage("");
                                                mProgressDialog.setCancelable(false);
                                                mProgressDialog.show();
                                            }
                                        });

                                        for (i = 0; i < devices.size(); i++) {
                                            String dev_ip = devices.get(i).getIP();
                                            Ping.PingToKomp pinger = new Ping.PingToKomp();
                                            pinger.invoke(dev_ip);
                                            if (pinger.mExitValue == 0) {
                                                devices.get(i).setStatus(is_connection); //если хост доступен, меняем статус на Включен
                                                devices.get(i).setColor("#45b40e"); //меняем цвет на другой
                                                devices.get(i).setImage(R.drawable.workstation_work);
                                                uiHandler.post(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        MainActivity.adapter.notifyDataSetChanged();
                                                    }
                                                });
                                            } else {
                                                devices.get(i).setStatus(no_connection); //если хост не доступен, меняем статус на Отключен
                                                devices.get(i).setColor("#c10707");
                                                devices.get(i).setImage(R.drawable.workstation_not_work);
                                                uiHandler.post(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        MainActivity.adapter.notifyDataSetChanged();
                                                    }
                                                });

                                            }
                                        }

                                        uiHandler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                mProgressDialog.cancel();
                                            }
                                        });
                                    }
                                });
                                m.start();
                                break;



                            case 2:
                                /**
                                 * Пароль хранится в БД в зашифрованном виде, поэтому перед отправкой
                                 * его необходимо расшифровать.
                                 * */
                                SSH.host = devices.get(pos_item).getIP(); //Отправляет IP
                                String port_str = devices.get(pos_item).getPort_ssh();
                                try {
                                    SSH.port = Integer.parseInt(port_str);
                                } catch (Exception e) {
                                    Toast.makeText(c, port_not_set, Toast.LENGTH_LONG).show();
                                    break;  //без порта команду не отправляем
                                }

                                SSH.username = devices.get(pos_item).getUser_ssh();  //Отправляет user SSH
                                if("".equals(SSH.username)){
                                    Toast.makeText(c, user_not_set, Toast.LENGTH_LONG).show();
                                }

                                Crypto crypto = new Crypto();
                                String pwd = devices.get(pos_item).getPwd_ssh();
                                SSH.password = crypto.onDeCod(pwd);  //Отправлет pass SSH

                                SSH.command = devices.get(pos_item).getCmd_ssh();  //Отправлет command SSH

                                SSH ssh = new SSH(c);
                                ssh.delegate = MyAdapter.this;  //результат придет в processFinish
                                sendPos = pos_item;
                                ssh.execute();
                        }

                    }

                });
                AlertDialog alert = adb.create();
                alert.show();

            }

        });
    }

    //Возвращаем количество элементов
    @Override
    public int getItemCount() {

        return devices.size();
    }

    //Создаем метод, который возвращает значение ID переменной
    public int getDataID() {
        return dataId;
    }

    //Создаем метод, который возвращает значение longClickPos, для MainActivity
    public int getLongClickPos() {
        return longClickPos;
    }


    @Override
    public void processFinish(String result) {
        this.result = result;
        resultStatus = result;
        if(comand_send.equals(resultStatus)){
            devices.get(sendPos).setStatus(comand_send);
            MainActivity.adapter.notifyDataSetChanged();
        }
    }

    public void onAlertDialogBuilder(){}

    public void getItemSelected(MenuItem item){}


}
