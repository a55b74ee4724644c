package com.soldaro.marchenkoav.sshelper;

import static com.soldaro.marchenkoav.sshelper.MainActivityTest.choose;
import static com.soldaro.marchenkoav.sshelper.MainActivityTest.row;
import static com.soldaro.marchenkoav.sshelper.MainActivityTest.save;
import static com.soldaro.marchenkoav.sshelper.MainActivityTest.start;
import static com.soldaro.marchenkoav.sshelper.MainActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import org.apache.sshd.server.SshServer;
import org.apache.sshd.server.keyprovider.SimpleGeneratorHostKeyProvider;
import org.apache.sshd.server.shell.ProcessShellCommandFactory;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

/** Job 7: Send command, from MainActivity, to an SSH server on 127.0.0.1 that runs the command. */
@RunWith(RobolectricTestRunner.class)
public class SendCommandTest {
    private SshServer server;
    private MainActivity activity;

    @Before
    public void startServer() throws IOException {
        server = SshServer.setUpDefaultServer();
        server.setHost("127.0.0.1");
        // Port 0 lets the system pick a free port, which the tests read back with getPort after
        // start.
        server.setPort(0);
        // Generates a host key, so the server needs no key file.
        server.setKeyPairProvider(new SimpleGeneratorHostKeyProvider());
        server.setPasswordAuthenticator((user, password, session) -> "admin".equals(user) && "secret".equals(password));
        // Runs the received command as a local process, so the output of "echo hello from ssh"
        // comes back to the app.
        server.setCommandFactory(ProcessShellCommandFactory.INSTANCE);
        server.start();
    }

    @After
    public void stopServer() throws IOException {
        server.stop(true);
    }

    /** Sends the saved command of a computer saved with these fields; returns what the result dialog says. */
    private String send(String port, String user, String password) throws InterruptedException {
        // The password is encrypted with Crypto before it is saved, in the form the app reads from
        // the database.
        save("server", "127.0.0.1", port, user, new Crypto().onEnCod(password), "echo hello from ssh");
        activity = start();
        choose(activity, 0, false, 2);
        String title = activity.getString(R.string.result_of_sending);
        // The latest dialog is first the item menu, so the wait ends only when a dialog with the
        // result title has replaced it.
        waitFor(() -> title.equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle())));
        AlertDialog result = ShadowAlertDialog.getLatestAlertDialog();
        return String.valueOf(shadowOf(result).getMessage());
    }

    @Test
    public void sendsTheCommandAndShowsItsOutput() throws InterruptedException {
        String message = send(Integer.toString(server.getPort()), "admin", "secret");
        String sent = activity.getString(R.string.comand_send);
        // A successful send starts with the "sent" text and "!", followed by the command's output.
        assertTrue(message, message.startsWith(sent + "!"));
        assertTrue(message, message.contains("hello from ssh"));
        assertEquals(sent, row(activity, 0).statusTxt.getText().toString());
    }

    @Test
    public void aWrongPasswordSendsNothing() throws InterruptedException {
        String message = send(Integer.toString(server.getPort()), "admin", "wrong");
        assertTrue(message, message.startsWith(activity.getString(R.string.comand_not_send) + "!"));
        // A failed send leaves the row status empty.
        assertEquals("", row(activity, 0).statusTxt.getText().toString());
    }

    @Test
    public void aBadPortAndAnEmptyUserShowTheirToasts() throws InterruptedException {
        // send still waits for the result dialog, so an empty user must also end with one, besides
        // the toast.
        send(Integer.toString(server.getPort()), "", "secret");
        assertTrue(ShadowToast.showedToast(activity.getString(R.string.user_n_spec_in_set)));
        // A second computer (id 2, row 1) with a port that is not a number. A fresh activity is
        // started so its list includes the new row.
        save("other", "127.0.0.1", "not a port", "admin", new Crypto().onEnCod("secret"), "echo hello from ssh");
        activity = start();
        // No waiting is needed here; the toast is checked as soon as the item click and looper
        // idle are done.
        choose(activity, 1, false, 2);
        assertTrue(ShadowToast.showedToast(activity.getString(R.string.port_not_set)));
    }
}
