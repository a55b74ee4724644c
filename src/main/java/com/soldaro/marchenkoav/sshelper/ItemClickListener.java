/*
 * Callback for a click on a list item, giving its view and position.
 */
package com.soldaro.marchenkoav.sshelper;

import android.view.View;

public interface ItemClickListener {
    void onItemClick(View v, int pos);
}
