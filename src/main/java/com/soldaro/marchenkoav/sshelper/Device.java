/*
 * Keeps one saved computer's values together. The id, name, address and the four SSH settings are
 * fixed when the object is built. Only the icon, the status text and its colour have setters, so
 * those three are the only parts of a row that can change after it is loaded.
 */
package com.soldaro.marchenkoav.sshelper;

/**
 * Компьютер из списка: строка d_TB и её состояние на экране (иконка, статус, цвет статуса)
 */
public class Device {
    private int id;
    private String name;
    private String ip;
    private int image;
    private String status;
    private String color;
    private String sshPort;
    private String sshUser;
    private String sshPwd;  //пароль в зашифрованном виде, как в БД
    private String sshCommand;

    /**
     * The port, user, password and command are four String parameters in a row, so passing them in
     * the wrong order still compiles but mixes up the fields; keep callers in this order.
     */
    public Device(int id, String name, String ip, int image, String status, String color,
                  String sshPort, String sshUser, String sshPwd, String sshCommand) {
        this.id = id;
        this.name = name;
        this.ip = ip;
        this.image = image;
        this.status = status;
        this.color = color;
        this.sshPort = sshPort;
        this.sshUser = sshUser;
        this.sshPwd = sshPwd;
        this.sshCommand = sshCommand;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIP() {
        return ip;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getPort_ssh() {
        return sshPort;
    }

    public String getUser_ssh() {
        return sshUser;
    }

    public String getPwd_ssh() {
        return sshPwd;
    }

    public String getCmd_ssh() {
        return sshCommand;
    }
}
