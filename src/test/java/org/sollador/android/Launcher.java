/*
 * Starts the app as a person does, under Robolectric (its host here): the backend stand-in on 127.0.0.1 with the
 * app's base URLs pointed at it, App created from the manifest, the launcher activity (ActivitySplash) running
 * its checks against the stand-in; then prints the screen it reached and saves a screenshot under
 * target/screenshots/. The user's state is an option:
 *   mvn -B test -Dtest=Launcher -Dstate=new    (a new install)
 *   mvn -B test -Dtest=Launcher -Dstate=user   (a signed-in user)
 * Firebase has no project here (res/values/google_services.xml holds placeholders): the installation id comes from a local shadow, so
 * nothing is sent off this machine.
 */
package org.sollador.android;

import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import app.account.AccountHelper;
import app.di.network.NetworkModule;

import com.bluelinelabs.logansquare.LoganSquare;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quaretia.app.gapkids.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAccountManager;
import org.robolectric.shadows.ShadowDialog;
import org.sollador.android.core.model.User;
import org.sollador.android.ui.activity.splash.ActivitySplash;

import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = Launcher.LocalInstallations.class,
        instrumentedPackages = "com.google.firebase.installations")
public class Launcher {

    @Test
    public void launch() throws Exception {
        String state = System.getProperty("state", "new");
        BackendServer server = start();
        try {
            if (state.equals("user")) signIn(server, "09121234567");
            Intent next = runSplash();
            Activity screen = null;
            if (next == null) {
                System.out.println("Launcher (" + state + "): the splash stays open with a dialog");
            } else {
                System.out.println("Launcher (" + state + "): the splash opened " + next.getComponent().getClassName().replaceAll(".*\\.", ""));
                screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
                shadowOf(Looper.getMainLooper()).idle();
            }
            System.out.println("Launcher: screenshot " + screenshot(screen, state).getPath());
        } finally {
            server.stop();
        }
    }

    /**
     * The backend stand-in on 127.0.0.1, the app's base URLs pointed at it. The run starts as a new process does, without
     * the crash handler an earlier run's app set: one JVM hosts all runs, and BaseActivity in another Robolectric
     * sandbox (another class loader, so its instanceof check misses) would wrap that handler, each run adding one more
     * link that reports every crash again and holds the earlier sandbox.
     */
    public static BackendServer start() throws IOException {
        Thread.setDefaultUncaughtExceptionHandler(null);
        BackendServer server = BackendServer.start(0);
        System.setProperty(NetworkModule.BACKEND_URL, server.baseUrl());
        return server;
    }

    /** Signs in as the login screen does: the code sent by SMS is confirmed, the account is saved in user mode. */
    public static void signIn(BackendServer server, String mobile) throws IOException {
        post(server, "api/v3.1/Account/Login", "{\"Username\":\"" + mobile + "\"}");
        String result = post(server, "api/v3.1/Account/Confirm",
                "{\"Username\":\"" + mobile + "\",\"Code\":\"" + server.lastCodeFor(mobile) + "\"}");
        User user = LoganSquare.parse(JsonParser.parseString(result).getAsJsonObject().get("Result").toString(), User.class);
        Application app = RuntimeEnvironment.getApplication();
        AccountHelper account = new AccountHelper(app, AccountManager.get(app));
        // Robolectric's AccountManager takes no null user data, which a new user (no name, no avatar) has
        if (user.getFirstName() == null) user.setFirstName("");
        if (user.getUserName() == null) user.setUserName("");
        if (user.getAvatarUrl() == null) user.setAvatarUrl("");
        account.saveAccount(user, "*#" + user.getPhoneNo());
        account.setUserData(app.getString(R.string.userMode), "USER");
    }

    /** Starts the launcher activity and runs the main looper until it opens the next screen (its intent) or shows a dialog (null). */
    public static Intent runSplash() throws InterruptedException {
        Robolectric.buildActivity(ActivitySplash.class).setup();
        long end = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) return next;
            if (dialog() != null) return null;
            Thread.sleep(50);
        }
        throw new AssertionError("the splash neither opened a screen nor showed a dialog in 30 s");
    }

    /** The dialog on screen, if any. */
    public static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    private static String post(BackendServer server, String path, String json) throws IOException {
        return post(server, path, json, null);
    }

    /** Posts [json] to the stand-in as the app does, signed in with [token] when one is given. */
    public static String post(BackendServer server, String path, String json, String token) throws IOException {
        HttpURLConnection http = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        if (token != null) http.setRequestProperty("token", token);
        http.setRequestMethod("POST");
        http.setRequestProperty("Content-Type", "application/json");
        http.setDoOutput(true);
        http.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        try (var in = http.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static File screenshot(Activity activity, String name) throws IOException {
        View root = (activity == null ? dialog().getWindow() : activity.getWindow()).getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screenshots/launcher-" + name + ".png");
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Firebase installations without a Firebase project: a fixed local id, and no request to Google. */
    @Implements(value = FirebaseInstallations.class, isInAndroidSdk = false)
    public static class LocalInstallations {
        @Implementation
        protected static FirebaseInstallations getInstance() throws ReflectiveOperationException {
            for (Constructor<?> c : FirebaseInstallations.class.getDeclaredConstructors())
                if (c.getParameterCount() == 8) {
                    c.setAccessible(true);
                    return (FirebaseInstallations) c.newInstance(new Object[8]);
                }
            throw new IllegalStateException("FirebaseInstallations has changed");
        }

        @Implementation
        protected Task<String> getId() {
            return Tasks.forResult("local-installation-id");
        }
    }

    /** Robolectric's account manager fails on a null user-data value, which Android keeps (a guest has no name). */
    @Implements(AccountManager.class)
    public static class NullSafeAccounts extends ShadowAccountManager {
        @Implementation
        @Override
        protected boolean addAccountExplicitly(Account account, String password, Bundle userdata) {
            Bundle kept = new Bundle();
            if (userdata != null)
                for (String key : userdata.keySet())
                    if (userdata.get(key) != null) kept.putString(key, userdata.get(key).toString());
            return super.addAccountExplicitly(account, password, kept);
        }
    }
}
