/*
 * Callback that reports which list position was clicked in a dialog.
 */
package com.soldaro.marchenkoav.sshelper;

public interface DialogInterface {
    void onItemClick(int position);
}
