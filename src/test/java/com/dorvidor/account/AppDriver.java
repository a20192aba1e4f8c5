package com.dorvidor.account;

import android.app.Dialog;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dorvidor.account.utility.CommonKeys;
import com.dorvidor.account.utility.MyPreferences;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/**
 * Drives the app as a user does: starts it through its Application and MainActivity, taps views,
 * types text and reads what the screen and its dialogs show.
 */
public final class AppDriver {
    private AppDriver() {
    }

    /** Starts the app as Android does; the first screen is the tutorial. */
    public static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    /** Starts the app with the tutorial already left, so the dashboard shows. */
    public static MainActivity startAtDashboard() {
        MyPreferences.setPref(RuntimeEnvironment.getApplication(), CommonKeys.TUROIAL_SCREEN_VISIBLE, CommonKeys.TRUE);
        return start();
    }

    /** Runs what is queued on the main thread and lets time pass, so tap guards let the next tap through. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The screen the user sees: the last fragment in the container that isn't hidden. */
    public static Fragment screen(MainActivity activity) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (!fragments.get(i).isHidden()) {
                return fragments.get(i);
            }
        }
        return null;
    }

    public static View view(MainActivity activity, int id) {
        return screen(activity).getView().findViewById(id);
    }

    public static void tap(View view) {
        view.performClick();
        idle();
    }

    public static void tap(MainActivity activity, int id) {
        tap(view(activity, id));
    }

    public static void type(View field, String text) {
        ((EditText) field).setText(text);
        idle();
    }

    public static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    public static String text(MainActivity activity, int id) {
        return text(view(activity, id));
    }

    /** The dialog shown last, or null. */
    public static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    public static String dialogText(int id) {
        return text(dialog().findViewById(id));
    }

    public static void tapInDialog(int id) {
        tap(dialog().findViewById(id));
    }

    /**
     * CommonKeys.DIRECTORY and FileProvider's roots are fixed once per process, as on a phone, but
     * Robolectric gives each test a new storage folder: keep the one DIRECTORY was made from.
     */
    public static File keepDirectoryStorage() throws Exception {
        File folder = new File(CommonKeys.DIRECTORY);
        ShadowEnvironment.setExternalStorageDirectory(folder.getParentFile().toPath());
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        folder.mkdirs();
        return folder;
    }
}
