/*
 * Callback that receives a background task's string result when it finishes.
 */
package com.soldaro.marchenkoav.sshelper;

public interface AsyncResponse {
    void processFinish(String output);
}
