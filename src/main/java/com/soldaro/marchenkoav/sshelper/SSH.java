package com.soldaro.marchenkoav.sshelper;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.view.View;

import com.jcraft.jsch.Channel;
import com.jcraft.jsch.ChannelExec;
import com.jcraft.jsch.JSch;
import com.jcraft.jsch.JSchException;
import com.jcraft.jsch.Session;
import com.jcraft.jsch.UserInfo;

import java.io.IOException;
import java.io.InputStream;

class SSH extends AsyncTask<String, Void, String> {

    public static String host;  //задается в MyAdapter
    public static String username;    //задается в MyAdapter
    public static String password;    //задается в MyAdapter
    public static String command;  //задается в MyAdapter
    public static int port;  //задается в MyAdapter


    public int CONNECTION_TIMEOUT = 10000;      //переменная для TimeOut
    public int BUFFER_SIZE = 1024;  //переменная для данных, без этой переменной не узнать результат выполнения команды

    public String dataFromChannel;  //перемення для возврата результатов выполнения SSH скрипта
    ProgressDialog mProgressDialog; //переменная для ProgressDialog

    Context context;
    public AsyncResponse delegate;  //получает результат отправки, задается в MyAdapter

    //Инициализируем переменные в конструкторе
    public SSH(Context ctx) {
        context = ctx;  //говорим, чтобы видел контекст из MainActivity

    }

    //Результат отправки команды
    private String sendResult;

    private String in_progress; //локальная переменная для всплывающего окна под ProgressDialog
    private String address; //локальная переменная для всплывающего окна под ProgressDialog
    private String done;    //локальная переменная для всплывающего окна под ProgressDialog
    private String comand_send; //локальная переменная под progDALOG - удачная отправка команды
    private String comand_not_send; //локальная переменная под progDALOG - неудачная отправка команды
    private String delete;  //локальная переменная для контекстного меню RC
    private String edit;    //локальная переменная для контекстного меню RC
    private String ping;    //локальная переменная для диалогового окна при нажатии
    private String ping_all;    //локальная переменная для диалогового окна при нажатии
    private String send_command;    //локальная переменная для диалогового окна при нажатии
    private String disconnected;    //в случае когда не удалось подключится к точке назначения - происходит дисконнект
    private String result_of_sending;   //Результат отправки команды на компьютер
    private String is_connection;   //Включен, подключен - состояние компьютера
    private String no_connection;   //Отключен - состояние компьютера

    private String port_not_set;
    private String user_not_set;


    //Получаем данные до создания SSH AsyncTask
    @Override
    protected void onPreExecute() {
        in_progress = context.getString(R.string.in_progress);  //Строка в заголовке ProgressDialog
        address = context.getString(R.string.address);
        comand_send = context.getString(R.string.comand_send);  //AsynTask - успешна отправка команды
        comand_not_send = context.getString(R.string.comand_not_send);  //AsynTask - неуспешна отправка команды
        result_of_sending = context.getString(R.string.result_of_sending);  //AsynTask - результат отправки команды


        //перерднный вид диалогового окна-прогресс
        mProgressDialog = ProgressDialog.show(context, in_progress, "", true);
        mProgressDialog.setMessage(address + " " + host + " ");
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();

        super.onPreExecute();
    }

    @Override
    protected String doInBackground(final String... args) {

        Session session = null;
        try {

            sendResult = "";  //Результаты отправки команды на выбранное устройство

            JSch jsch = new JSch(); //ссылаемся на БИБЛОТЕКУ JSch

            session = jsch.getSession(username, host, port);    //Инициализируем сеанс JSch

            session.setPassword(password);  //Отправляем пароль в сеанс JSch

            UserInfo ui = new MyUserInfo(); //Создаем класс для передачи данных UI

            session.setUserInfo(ui);    //Отправляем класс с даннми по UI в сессию JSch

            // откл проверки на хосте и "это другой хост или нет" - MitM attack
            session.setConfig("StrictHostKeyChecking", "no");  //Отправили настройки в сессию

            session.connect(CONNECTION_TIMEOUT);    //подключаемся к новой сессии с отправкой таймаута

            Channel channel = initChannel(command, session);    //инициализируем канал
            InputStream in = channel.getInputStream();  //создаем входящий поток данных для сбора результатов выполнения скрипта
            channel.connect();  //подключаемся к каналу

            trySleep(1000);     //приостанавливаем выполнение программы на 1сек. с помощью вызова метода trySleep

            //Блок для сбора результатов выполнения
            if (channel.isClosed()) {   //если канал закрыт
                dataFromChannel = getDataFromChannel(channel, in);   //получаем данные в, например dataFromChannel, с помощью созданного метода ниже
            } else {
                dataFromChannel = "Отсоединился от канала"; //если канал не закрыт
            }
            channel.disconnect();   //отключаем канал
            session.disconnect();   //отключаем сеанс JSch

            sendResult = comand_send;

        } catch (Exception e) {   //если возникла ошибка

            System.out.println(e);
            if (session != null) session.disconnect();  //закрываем сеанс, если он успел подключиться
            sendResult = comand_not_send;
        }
        return null;    //результат передается через поле sendResult

    }

    /** Метод для сбора данных, идет от методов получаения данных при выполнении скрипта **/

    private String getDataFromChannel(Channel channel, InputStream in) throws IOException {

        StringBuilder dataToReturn = new StringBuilder();   //создаем новую строку, присваиваем ей новый StringBuilder

        byte[] tmp = new byte[BUFFER_SIZE];  //переменная для данных, без этой переменной не узнать результат выполнения команды ,

        while (true) {  // запускаем цикл
            if (in.available() > 0) {   //если есть данные для чтения
                int i = in.read(tmp, 0, BUFFER_SIZE);   //читаем из канала
                if (i >= 0) {  //если данные прочитаны
                    dataToReturn.append(new String(tmp, 0, i));
                    continue;  //продолжаем чтение
                }
            }

            if (channel.isClosed()) {
                int exitStatus = channel.getExitStatus();
                System.out.println("exit-status: " + exitStatus);
                break;
            }

            trySleep(1000);
        }


        return dataToReturn.toString();
    }

    private void trySleep(final int millis) {   //реализация задержки до завершения выполнения SSH
        try {
            Thread.sleep(millis);
        } catch (Exception ignore) {
        }

    }

    //Метод, инициализирующий канал, используется в самом начале
    private Channel initChannel(String command, Session session) throws JSchException {
        Channel channel = session.openChannel("exec");  //открываем канал в сеансе
        ((ChannelExec) channel).setCommand(command);    //в канал передаем команду SSH для выполнения
        channel.setInputStream(null);   //установка входящего канала = null
        ((ChannelExec) channel).setErrStream(System.err);   //установка входящего канала для ошибок
        return channel; //отдаем переменную channel
    }


    /*
     * выводит результаты выполнения и закрывает метод
     */
    @Override
    protected void onPostExecute(String result) {

        MainActivity.progressBar.setVisibility(View.INVISIBLE);

        mProgressDialog.dismiss();  //закрываем диалоговое окно, после окончания выполнения

        AlertDialog.Builder builder = new AlertDialog.Builder(context); //принимает диалог из MainActivity

        builder.setTitle(result_of_sending);    //сообщение в тайтле
        builder.setMessage(sendResult + "! \n" + "\n" + dataFromChannel);    //сообщение из результатов выполнения SSH скрипта
        builder.setCancelable(true);
        builder.setPositiveButton("OK", null);
        builder.setIcon(R.drawable.web_hi_res_512);
        builder.show();

        delegate.processFinish(sendResult);  //передаем результат отправки в MyAdapter



    }

    // возвращает класс для передачи данных в JSch
    public class MyUserInfo implements UserInfo {
        private String password;

        @Override
        public String getPassword() { //метод возвращает пароль полученый в процессе работы


            return password;
        }

        @Override
        public boolean promptYesNo(String str) {
            return true;
        }

        @Override
        public String getPassphrase() {
            return null;
        }

        @Override
        public boolean promptPassphrase(String message) {
            return true;
        }

        @Override
        public boolean promptPassword(String message) { //сохраняет полученную строку как пароль
            this.password = message;
            return true;
        }

        @Override
        public void showMessage(String message) {
        }
    }



}
