package com.soldaro.marchenkoav.sshelper;

import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.InetAddress;

public class Ping {

    public static String ip;    //объявление ip как публичную переменную

    /***
     * Задержка на заданное число миллисекунд
     */
    private static void trySleep(int mm) {
        try {
            Thread.sleep(mm);
        } catch (Exception e) {
        }
    }



    public static class MyTask extends AsyncTask<Void, Void, Void> { //асинхронная задача

        //Выполняется подготовительная работа
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            MainActivity.textLog.setText("Выполняется");
        }

        //вызывается в потоке сразу после вызова
        @Override
        protected Void doInBackground(Void... params) {

            PingToKomp pinger = new PingToKomp(); //инициализируем метод для пинга компьютера в фоновом режиме
            pinger.invoke(ip);    //вызываем пинг и передаем в нисходящую ip адрес компьютера
            trySleep(1000);

            return null;
        }

        //вызывается после выполнения фоновой задачи
        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);

            MainActivity.textLog.setText("Готово");
        }

    }



    public static class PingToKomp {

        public int mExitValue = 0;

        public void invoke(String ipAddress) {

            System.out.println("executeCommand");

            Runtime runtime = Runtime.getRuntime();

            try {
                Process mIpAddrProcess = runtime.exec("/system/bin/ping -q -n -w 1 -c 1 " + ipAddress);

                // This will return non Zero if the device is not reachable
                mExitValue = mIpAddrProcess.waitFor();

                BufferedReader is = new BufferedReader(new InputStreamReader(mIpAddrProcess.getInputStream()));
                int i;
                char[] buffer = new char[4096];
                StringBuffer output = new StringBuffer();
                while ((i = is.read(buffer)) > 0)
                    output.append(buffer, 0, i);
                is.close();

            } catch (Exception e) {

                try {

                    /**
                     * Ping won't work well on some phones
                     * In that case, we use isReachable!
                     */

                    InetAddress address = InetAddress.getByName(ipAddress);
                    boolean reachable = address.isReachable(500);
                    mExitValue = reachable ? 0 : 1;

                } catch (Exception e1) {
                    mExitValue = 1; // адрес не найден
                }

            }

        }

    }

}
