/*
 * Callback that reports the list position that received a long click.
 */
package com.soldaro.marchenkoav.sshelper;

public interface LongClickListener {
    void onItemLongClick(final int pos);
}
