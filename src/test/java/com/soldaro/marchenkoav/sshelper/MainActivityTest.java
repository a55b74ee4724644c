/*
 * Robolectric tests that first put computers into the database through DBAdapter and only then
 * start MainActivity, so the list is filled from them. They tap or long-press rows and pick items
 * from the dialog that opens, then check both the rows on screen and the stored columns. The tests
 * read stored ids 1 and 2 as the first and second computer saved in that test. The static helpers
 * are also used by SendCommandTest.
 */
package com.soldaro.marchenkoav.sshelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.security.Permission;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Jobs 1 to 6, 8 and 9, from MainActivity as the app joins it. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Fills in default SSH fields with an empty password, for tests that only need a name and an
     * address.
     */
    static void save(String name, String ip) {
        save(name, ip, "22", "user", "", "echo hi");
    }

    /**
     * Opens and closes its own DBAdapter on each call. The password is stored exactly as given, so
     * a caller that needs an encrypted one must encrypt it first.
     */
    static void save(String name, String ip, String port, String user, String password, String command) {
        DBAdapter db = new DBAdapter(RuntimeEnvironment.getApplication());
        db.openDB();
        db.add(name, ip, port, user, password, command);
        db.closeDB();
    }

    static MainActivity start() {
        // setupActivity takes the activity through create, start and resume. Idling the main
        // looper then runs any work it posted, so the list holds its rows before a test reads it.
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The list, laid out as on a screen. */
    static RecyclerView list(MainActivity activity) {
        RecyclerView list = activity.findViewById(R.id.my_recycler_view);
        // A fixed 480 by 800 measure and layout makes the RecyclerView create and bind views for
        // its rows; without a layout, findViewHolderForAdapterPosition can return null.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        return list;
    }

    static MyHolder row(MainActivity activity, int position) {
        // Lays the list out again first, so the holder matches the current data after an add, edit
        // or delete.
        return (MyHolder) list(activity).findViewHolderForAdapterPosition(position);
    }

    /** Name, address and status of each row that the list shows. */
    static List<String> rows(MainActivity activity) {
        RecyclerView list = list(activity);
        List<String> rows = new ArrayList<>();
        // Counts only the child views that are laid out and assumes they are positions 0 to n-1,
        // which holds for the short lists these tests use.
        for (int i = 0; i < list.getChildCount(); i++) {
            MyHolder row = (MyHolder) list.findViewHolderForAdapterPosition(i);
            rows.add(row.nametxt.getText() + " " + row.ipTxt.getText() + " " + row.statusTxt.getText());
        }
        return rows;
    }

    /** Taps or long-presses row {@code position} and picks {@code item} of the list that opens. */
    static void choose(MainActivity activity, int position, boolean longPress, int item) {
        View row = row(activity, position).itemView;
        // As these tests use them, a long press gives edit (item 0) and delete (item 1), and a tap
        // gives ping (0), ping all (1) and send command (2).
        if (longPress) {
            row.performLongClick();
        } else {
            row.performClick();
        }
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        // Idling after the click runs whatever the chosen item posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until {@code done} holds, as a background task ends; fails after 15 s. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // 300 rounds of 50 ms give the 15 s limit. Each round idles the looper so that results
        // posted from a background thread reach the views.
        for (int i = 0; !done.getAsBoolean(); i++) {
            assertTrue("timed out", i < 300);
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** A column of computer {@code id} in d_TB, or null when there is no such row. */
    static String stored(int id, String column) {
        DBAdapter db = new DBAdapter(RuntimeEnvironment.getApplication());
        db.openDB();
        Cursor c = db.getDevice(Integer.toString(id));
        // An empty cursor means no row has that id, which gives null.
        String value = c.moveToFirst() ? c.getString(c.getColumnIndexOrThrow(column)) : null;
        c.close();
        db.closeDB();
        return value;
    }

    @Test
    public void listsTheSavedComputers() {
        save("alpha", "127.0.0.1");
        save("beta", "beta.invalid");
        // Both rows end in a space because no status is set before a ping.
        assertEquals(List.of("alpha 127.0.0.1 ", "beta beta.invalid "), rows(start()));
    }

    @Test
    public void deleteRemovesTheComputer() {
        save("alpha", "127.0.0.1");
        save("beta", "beta.invalid");
        MainActivity activity = start();
        // Long-pressing row 0 and picking item 1 deletes "alpha". Id 2 stays "beta" afterwards, so
        // ids are not renumbered after a delete.
        choose(activity, 0, true, 1);
        assertEquals(List.of("beta beta.invalid "), rows(activity));
        assertNull(stored(1, Constants.COLUMN_NAME));
        assertEquals("beta", stored(2, Constants.COLUMN_NAME));
    }

    @Test
    public void addSavesTheComputerWithItsPasswordEncrypted() {
        MainActivity activity = start();
        activity.findViewById(R.id.fab).performClick();
        // The form is built from the intent that the add button started, not launched on its own.
        set form = Robolectric.buildActivity(set.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        form.name.setText("alpha");
        form.ip.setText("127.0.0.1");
        form.ssh_port.setText("22");
        form.ssh_user.setText("root");
        form.ssh_pwd.setText("secret");
        form.ssh_cmd.setText("uptime");
        form.button.performClick();

        assertTrue(form.isFinishing());
        assertEquals("alpha", stored(1, Constants.COLUMN_NAME));
        assertEquals("uptime", stored(1, Constants.COLUMN_SSH_COMMAND));
        // A new computer has no icon stored yet.
        assertNull(stored(1, Constants.COLUMN_IMG));
        String password = stored(1, Constants.COLUMN_SSH_PWD);
        assertNotEquals("secret", password.trim());
        // Crypto decrypts the stored value back to the password typed in the form.
        assertEquals("secret", new Crypto().onDeCod(password));
        // The new row shows up on return without restarting MainActivity.
        assertEquals(List.of("alpha 127.0.0.1 "), rows(activity));
    }

    @Test
    public void editReplacesTheComputerAndKeepsThePasswordBehindThePlaceholder() {
        save("alpha", "127.0.0.1");
        save("beta", "beta.invalid");
        MainActivity activity = start();
        choose(activity, 1, true, 0);
        Update form = Robolectric.buildActivity(Update.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals("beta", form.editText_name_u.getText().toString());
        // The form shows the fixed text "goodbad" in place of the stored password.
        assertEquals("goodbad", form.editText_ssh_pwd_u.getText().toString());
        form.editText_name_u.setText("gamma");
        form.editText_ssh_pwd_u.setText("changed");
        form.update_button.performClick();

        assertEquals("gamma", stored(2, Constants.COLUMN_NAME));
        String password = stored(2, Constants.COLUMN_SSH_PWD);
        assertEquals("changed", new Crypto().onDeCod(password));
        assertEquals(List.of("alpha 127.0.0.1 ", "gamma beta.invalid "), rows(activity));

        // A second edit changes only the name and leaves the placeholder in the password field, so
        // the stored ciphertext must stay byte for byte the same.
        choose(activity, 1, true, 0);
        form = Robolectric.buildActivity(Update.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        form.editText_name_u.setText("delta");
        form.update_button.performClick();
        assertEquals("delta", stored(2, Constants.COLUMN_NAME));
        assertEquals(password, stored(2, Constants.COLUMN_SSH_PWD));
    }

    /**
     * Checks the status text against a string resource, its colour against a parsed hex value, and
     * the icon against the drawable resource it was created from.
     */
    static void assertStatus(MyHolder row, int text, String color, int image) {
        assertEquals(row.itemView.getContext().getString(text), row.statusTxt.getText().toString());
        assertEquals(Color.parseColor(color), row.statusTxt.getCurrentTextColor());
        assertEquals(image, shadowOf(row.img.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void pingShowsWhetherTheComputerAnswers() throws InterruptedException {
        save("local", "localhost");
        save("nowhere", "nowhere.invalid");
        MainActivity activity = start();
        // Any connect from the main looper thread throws, so the ping passes only if its network
        // work runs on another thread. checkPermission is empty so the manager can later be
        // removed.
        System.setSecurityManager(new SecurityManager() { // as on Android, no network on the main thread
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkConnect(String host, int port) {
                if (Looper.getMainLooper().isCurrentThread()) {
                    throw new SecurityException("network on the main thread");
                }
            }
        });
        try {
            choose(activity, 0, false, 0);
            // An empty status means the ping has not reported yet.
            waitFor(() -> row(activity, 0).statusTxt.length() > 0);
            assertStatus(row(activity, 0), R.string.is_connection, "#45b40e", R.drawable.workstation_work);
            choose(activity, 1, false, 0);
            waitFor(() -> row(activity, 1).statusTxt.length() > 0);
            assertStatus(row(activity, 1), R.string.no_connection, "#c10707", R.drawable.workstation_not_work);
        } finally {
            // Removes the manager so that later tests are not blocked.
            System.setSecurityManager(null);
        }
    }

    @Test
    public void pingAllGivesEachComputerItsStatus() throws InterruptedException {
        save("nowhere", "nowhere.invalid");
        save("local", "127.0.0.1");
        MainActivity activity = start();
        choose(activity, 0, false, 1);
        // The ping-all progress dialog lives on the static MainActivity.adapter. It must exist and
        // no longer be showing before the statuses are read.
        waitFor(() -> MainActivity.adapter.mProgressDialog != null && !MainActivity.adapter.mProgressDialog.isShowing());
        // ".invalid" is a reserved domain that never resolves, so that computer always shows no
        // connection.
        assertStatus(row(activity, 0), R.string.no_connection, "#c10707", R.drawable.workstation_not_work);
        assertStatus(row(activity, 1), R.string.is_connection, "#45b40e", R.drawable.workstation_work);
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
        // Turning the exit into an exception lets the test read the exit status while keeping the
        // test JVM running.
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
            // Reached only if the menu item never tried to exit.
            fail("the app did not exit");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            System.setSecurityManager(null);
        }
    }
}
