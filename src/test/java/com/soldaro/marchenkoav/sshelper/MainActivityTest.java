package com.soldaro.marchenkoav.sshelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.database.Cursor;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.security.Permission;
import java.util.ArrayList;
import java.util.List;

/** Jobs 1, 4, 8 and 9, from MainActivity as the app joins it. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    static void save(String name, String ip) {
        DBAdapter db = new DBAdapter(RuntimeEnvironment.getApplication());
        db.openDB();
        db.add(name, ip, "22", "user", new Crypto().onEnCod("secret"), "echo hi");
        db.closeDB();
    }

    static MainActivity start() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Name, address and status of each row that the list shows. */
    static List<String> rows(MainActivity activity) {
        RecyclerView list = activity.findViewById(R.id.my_recycler_view);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            MyHolder row = (MyHolder) list.findViewHolderForAdapterPosition(i);
            rows.add(row.nametxt.getText() + " " + row.ipTxt.getText() + " " + row.statusTxt.getText());
        }
        return rows;
    }

    @Test
    public void listsTheSavedComputers() {
        save("alpha", "10.0.0.1");
        save("beta", "beta.example");
        assertEquals(List.of("alpha 10.0.0.1 ", "beta beta.example "), rows(start()));
    }

    /** Long-presses row {@code position} and picks {@code item} of the context menu (0 Edit, 1 Delete). */
    static void longPress(MainActivity activity, int position, int item) {
        RecyclerView list = activity.findViewById(R.id.my_recycler_view);
        rows(activity);
        list.findViewHolderForAdapterPosition(position).itemView.performLongClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void deleteRemovesTheComputer() {
        save("alpha", "10.0.0.1");
        save("beta", "beta.example");
        MainActivity activity = start();
        longPress(activity, 0, 1);
        assertEquals(List.of("beta beta.example "), rows(activity));
        DBAdapter db = new DBAdapter(activity);
        db.openDB();
        Cursor c = db.getAllDev();
        assertEquals(1, c.getCount());
        c.moveToFirst();
        assertEquals("beta", c.getString(1));
        c.close();
        db.closeDB();
    }

    @Test
    public void infoShowsTheAboutDialog() {
        MainActivity activity = start();
        shadowOf(activity).clickMenuItem(R.id.action_info);
        AlertDialog about = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(about.findViewById(R.id.about));
    }

    @Test
    public void exitEndsTheAppWithStatusZero() {
        MainActivity activity = start();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            shadowOf(activity).clickMenuItem(R.id.action_exit);
            fail("the app did not exit");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            System.setSecurityManager(null);
        }
    }
}
