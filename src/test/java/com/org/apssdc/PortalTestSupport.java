package com.org.apssdc;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.org.apssdc.activity.login.LoginActivity;
import com.org.apssdc.model.LoginResponse;
import com.org.apssdc.util.PreferenceManager;

import org.robolectric.Robolectric;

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
