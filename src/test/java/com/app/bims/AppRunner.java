package com.app.bims;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.internal.DebouncingOnClickListener;

import com.app.bims.customviews.signatureview.SignatureCaptureFragment;
import com.app.bims.database.AppDataBase;
import com.app.bims.stubserver.StubServer;
import com.app.bims.ui.activity.MainFragmentActivity;
import com.app.bims.ui.fragment.DashboardFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

/**
 * Runs the app as Android would under Robolectric: the stand-in back end on a loopback port (the setting
 * bims.server.url points the app at it), the manifest's LAUNCHER activity, and each activity that the current one
 * starts.
 */
public final class AppRunner {

    /** The stand-in back end of the running test, fresh from its seed at each launch(). */
    public static StubServer server;

    private AppRunner() {
    }

    /**
     * Starts the manifest's MAIN/LAUNCHER activity on a fresh stand-in back end and a fresh database (the app keeps
     * one database instance in a static field, which would otherwise outlive the test's application).
     */
    public static Activity launch() throws Exception {
        if (server != null) {
            server.stop();
            // the previous test's web calls now fail at once: their late answers, and the tasks its screens posted with a
            // delay, run out here, not in this test
            long end = System.currentTimeMillis() + 500;
            while (System.currentTimeMillis() < end) {
                try {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                } catch (RuntimeException stale) {
                    // an answer for a screen of the previous test
                }
                Thread.sleep(20);
            }
        }
        server = StubServer.start();
        System.setProperty("bims.server.url", server.url());
        Field instance = AppDataBase.class.getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        AppDataBase db = (AppDataBase) instance.get(null);
        if (db != null) db.close();
        instance.set(null, null);
        // ButterKnife re-enables clicks by a posted task, which an earlier test may have left unrun
        Field clicks = DebouncingOnClickListener.class.getDeclaredField("enabled");
        clicks.setAccessible(true);
        clicks.set(null, true);
        // the app's AsyncTasks run one after another; an earlier test's unfinished one must not hold this test's
        ShadowPausedAsyncTask.overrideExecutor(Executors.newSingleThreadExecutor());
        return relaunch();
    }

    /** Starts the LAUNCHER activity again, keeping the back end and the database (the app opened anew). */
    public static Activity relaunch() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> ri = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        if (ri.isEmpty()) throw new AssertionError("no LAUNCHER activity in the manifest");
        return start(main.setClassName(RuntimeEnvironment.getApplication(), ri.get(0).activityInfo.name));
    }

    /** Builds and shows the activity that an Intent names, as the system would on startActivity. */
    public static Activity start(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(c, intent).setup().visible().get();
    }

    /** Starts the next app activity that the given one started (null when it started none). */
    public static Activity follow(Activity from) throws Exception {
        Intent next;
        while ((next = shadowOf(from).getNextStartedActivity()) != null) {
            if (next.getComponent() != null) return start(next);
        }
        return null;
    }

    /** Waits until the given activity starts an app activity (its web calls may answer first), and starts that one. */
    public static Activity next(Activity from) throws Exception {
        Activity[] started = new Activity[1];
        Exception[] failed = new Exception[1];
        waitUntil(() -> {
            try {
                started[0] = follow(from);
            } catch (Exception e) {
                failed[0] = e;
            }
            return started[0] != null || failed[0] != null;
        });
        if (failed[0] != null) throw failed[0];
        return started[0];
    }

    /**
     * From the app's start, logs in on the login screen with a seeded user (see stubs/server's seed) and returns the
     * main screen once its dashboard shows.
     */
    public static MainFragmentActivity login(String email, String password) throws Exception {
        Activity login = follow(launch());
        ((EditText) login.findViewById(R.id.editTextEmail)).setText(email);
        ((EditText) login.findViewById(R.id.editTextPassword)).setText(password);
        login.findViewById(R.id.buttonLogin).performClick();
        MainFragmentActivity main = (MainFragmentActivity) next(login);
        waitUntil(() -> fragment(main) instanceof DashboardFragment);
        return main;
    }

    /**
     * As login(), for a user who has seen the first-run tips pager before (it covers the main content for 35 s):
     * returns once the main content shows.
     */
    public static MainFragmentActivity loginTipsSeen(String email, String password) throws Exception {
        ApplicationBIMS.preferenceData.setValueBoolean("is_first_time", false);
        MainFragmentActivity main = login(email, password);
        waitUntil(() -> main.findViewById(R.id.linMainData).getVisibility() == View.VISIBLE);
        return main;
    }

    /** The fragment the main screen shows in its container. */
    public static Fragment fragment(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** The first visible text view under root with exactly this text, or null. */
    public static TextView findText(View root, String text) {
        return findText(root, text::equals);
    }

    /** The first visible text view under root whose text passes the test, or null. */
    public static TextView findText(View root, Predicate<String> test) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && test.test(((TextView) root).getText().toString())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView t = findText(((ViewGroup) root).getChildAt(i), test);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** The latest alert the app showed (its progress spinner, a ProgressDialog, left aside). */
    public static AlertDialog alert() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i) instanceof AlertDialog && !(shown.get(i) instanceof ProgressDialog)) return (AlertDialog) shown.get(i);
        }
        return null;
    }

    /** A user's tap: the click, then the main looper runs (ButterKnife takes one click per frame). */
    public static void click(View v) throws Exception {
        v.performClick();
        waitUntil(() -> true);
    }

    /** Taps the text as a user would: the nearest clickable view holding it. */
    public static void tap(View root, String text) throws Exception {
        waitUntil(() -> findText(root, text) != null);
        View v = findText(root, text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        click(v);
    }

    /** Waits for an alert other than the one given, checks its message (when given) and presses OK. */
    public static void answer(AlertDialog before, String message) throws Exception {
        waitUntil(() -> alert() != before && alert().isShowing());
        AlertDialog d = alert();
        if (message != null) assertEquals(message, shadowOf(d).getMessage().toString());
        click(d.getButton(AlertDialog.BUTTON_POSITIVE));
    }

    /** Taps the image that opens a signature pad, draws a stroke on the pad with the finger and saves it. */
    public static void sign(Activity main, View image) throws Exception {
        image.performClick();
        android.app.Fragment[] pad = {null};
        waitUntil(() -> {
            for (android.app.Fragment f : main.getFragmentManager().getFragments())
                if (f instanceof SignatureCaptureFragment && f.getView() != null) pad[0] = f;
            return pad[0] != null;
        });
        ViewGroup area = pad[0].getView().findViewById(R.id.mysignature);
        area.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        area.layout(0, 0, 600, 300);
        View signature = area.getChildAt(0);
        long t = SystemClock.uptimeMillis();
        signature.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 150, 0));
        signature.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 300, 100, 0));
        signature.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 550, 200, 0));
        pad[0].getView().findViewById(R.id.btnSave).performClick();
        waitUntil(() -> !pad[0].isAdded());
    }

    /** Runs the main looper until the condition holds (the app's web calls answer on other threads). */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            Thread.sleep(20);
        }
    }

    /**
     * Waits until none of the app's web calls is under way and their answers have run, so that a screen which shows
     * its stored rows and then reloads them from the server shows the reload. OkHttp names a thread after the call it
     * runs (a new thread per client, which the app makes per call), and Retrofit posts the answer to the main looper
     * before the thread takes its old name back.
     */
    public static void settle() throws InterruptedException {
        int[] quiet = {0};
        waitUntil(() -> (quiet[0] = callsUnderWay() || !shadowOf(Looper.getMainLooper()).isIdle() ? 0 : quiet[0] + 1) > 2);
    }

    private static boolean callsUnderWay() {
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t.getName().startsWith("OkHttp http")
                    || t.getName().equals("OkHttp Dispatcher") && t.getState() != Thread.State.TIMED_WAITING) return true;
        }
        return false;
    }

    /** What the stand-in holds: its answer to the route with that request body (JSON). */
    public static JsonObject ask(String route, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + route).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.getOutputStream().write(("{\"json\":{\"name\":\"" + route + "\",\"body\":" + body + "}}").getBytes(StandardCharsets.UTF_8));
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** Waits until the stand-in's answer to the route (see ask) holds the text. */
    public static void waitUntilHeld(String route, String body, String text) throws InterruptedException {
        waitUntil(() -> {
            try {
                return ask(route, body).toString().contains(text);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    /** Draws the view into target/screenshots/NAME.png and returns the file. */
    public static File screenshot(View root, String name) throws Exception {
        Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        File dir = new File("target/screenshots");
        dir.mkdirs();
        File out = new File(dir, name + ".png");
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        return out;
    }
}
