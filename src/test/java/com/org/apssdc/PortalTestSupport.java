package com.org.apssdc;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.org.apssdc.activity.login.LoginActivity;
import com.org.apssdc.model.LoginResponse;
import com.org.apssdc.util.PreferenceManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import java.lang.reflect.InvocationTargetException;
import java.util.function.BooleanSupplier;

/**
 * One portal stand-in per JVM, shared by every Robolectric sandbox: it lives in the copy of
 * com.org.apssdc.portal.PortalServer loaded by the system class loader, reached by reflection.
 */
public final class PortalTestSupport {
    private static final String SERVER = "com.org.apssdc.portal.PortalServer";

    private PortalTestSupport() {
    }

    /**
     * Starts the stand-in on first use and routes the app's portal hosts to it; returns its port.
     */
    public static int start() {
        return (Integer) call("port");
    }

    /**
     * What the portal holds now (users, applications, attendance, notifications, ...).
     */
    public static JsonObject data() {
        return JsonParser.parseString((String) call("json")).getAsJsonObject();
    }

    /**
     * Drops what earlier requests changed: the portal holds its seed data again.
     */
    public static void reset() {
        call("reset");
    }

    /**
     * Signs in through LoginActivity as its user does and returns the screen it opens next; the
     * login stays saved, as the app keeps it.
     */
    public static Intent signIn(String username, String password) {
        start();
        final LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.usernameET)).setText(username);
        ((EditText) login.findViewById(R.id.passwordET)).setText(password);
        login.findViewById(R.id.sign_in_btn).performClick();
        idleUntil(() -> PreferenceManager.getSavedObjectFromPreference(login, "LoginResponse", LoginResponse.class) != null);
        return shadowOf(login).getNextStartedActivity();
    }

    /**
     * Runs the main looper (where Volley delivers) until the condition holds, for at most 10 s.
     */
    public static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the portal's answer");
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Taps the view and runs the main looper: ButterKnife's click debouncing is enabled again only
     * by a posted task, and a test ending before it runs would leave every later bound click dead.
     */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Taps the activity's view and returns the screen it starts.
     */
    public static Intent tap(Activity activity, int id) {
        click(activity.findViewById(id));
        return shadowOf(activity).getNextStartedActivity();
    }

    public static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /**
     * The texts of the given visible views in each laid-out row, row by row.
     */
    public static List<String> texts(View list, int... ids) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < ((RecyclerView) list).getChildCount(); i++) {
            for (int id : ids) {
                View v = ((RecyclerView) list).getChildAt(i).findViewById(id);
                if (v instanceof TextView && v.getVisibility() == View.VISIBLE) {
                    out.add(((TextView) v).getText().toString());
                }
            }
        }
        return out;
    }

    /**
     * The bytes the portal serves at the address.
     */
    public static byte[] read(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    /**
     * Grants the location permission and puts the device's last GPS fix at the point.
     */
    public static void standAt(double latitude, double longitude) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        shadowOf(app.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
    }

    /**
     * Taps an attendance screen's mark button and returns the next toast (the refusal or the
     * portal's message).
     */
    public static String mark(Activity screen) {
        final int shown = ShadowToast.shownToastCount();
        screen.findViewById(R.id.mark_continue).performClick();
        idleUntil(() -> ShadowToast.shownToastCount() > shown);
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * The gallery's answer for a picture whose file path the screen can't read: the MediaStore DATA
     * column of its row is null, as under scoped storage.
     */
    public static Intent unreadableGalleryPick(Activity screen) {
        Uri picture = Uri.parse("content://gallery.example/pictures/77");
        shadowOf(screen.getContentResolver()).setCursor(picture, new BaseCursor() {
            @Override
            public boolean moveToFirst() {
                return true;
            }

            @Override
            public int getColumnIndex(String columnName) {
                return 0;
            }

            @Override
            public String getString(int columnIndex) {
                return null;
            }

            @Override
            public void close() {
            }
        });
        return new Intent().setData(picture);
    }

    private static Object call(String method) {
        try {
            Class<?> server;
            try {
                server = Class.forName(SERVER, true, ClassLoader.getSystemClassLoader());
            } catch (ClassNotFoundException e) {
                server = Class.forName(SERVER);
            }
            Object shared = server.getMethod("shared").invoke(null);
            return server.getMethod(method).invoke(shared);
        } catch (InvocationTargetException e) {
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
