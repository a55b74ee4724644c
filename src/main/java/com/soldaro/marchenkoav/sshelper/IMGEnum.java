/*
 * Two image states, NOTDONE and DONE, exposing integer ids 0 and 1.
 */
package com.soldaro.marchenkoav.sshelper;

public enum IMGEnum {
    NOTDONE(0),
    DONE(1)
    ;

    private int id;

    IMGEnum(int id){
        this.id = id;
    }

    public int index() {
     return id;
    }
}
