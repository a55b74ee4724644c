/*
 * Runs the app's start outside a device. main runs the single test of this class through
 * JUnitCore, prints any failure traces and exits with 0 or 1. The test creates MainActivity, idles
 * the main looper so the list is filled, then prints the title, how many rows are shown and each
 * row's name, address and status.
 */
package com.soldaro.marchenkoav.sshelper;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app's start: Android (here Robolectric) creates MainActivity; prints the list it shows. */
@RunWith(RobolectricTestRunner.class)
public class Start {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Start.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1); // Robolectric's main thread would keep the JVM up
    }

    @Test
    public void start() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.my_recycler_view);
        // The count is of the child views attached to the list, which can be fewer than the
        // computers saved.
        System.out.println(activity.getTitle() + ": " + list.getChildCount() + " computer(s)");
        for (int i = 0; i < list.getChildCount(); i++) {
            // Gets each holder from its child view rather than from an adapter position.
            MyHolder row = (MyHolder) list.getChildViewHolder(list.getChildAt(i));
            System.out.println(row.nametxt.getText() + "  " + row.ipTxt.getText() + "  " + row.statusTxt.getText());
        }
    }
}
