package com.org.apssdc.util;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.org.apssdc.constant.Constant;

/**
 * Geofence check of the attendance screens, against the device's last known GPS position.
 */
public final class GeoFence {

    private GeoFence() {
    }

    /**
     * True when the last GPS fix lies within Constant.GEOFENCE_RADIUS metres of the place;
     * otherwise shows why and returns false, so the caller sends nothing.
     */
    public static boolean isInside(Activity activity, double latitude, double longitude) {
        LocationManager lm = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        Location location = null;
        try {
            location = lm.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        } catch (SecurityException ex) {
            // Location permission not granted: treated as no position.
            ex.printStackTrace();
        }
        if (location == null) {
            ToastUtils.showError("Unable to get your location. Please try again", activity);
            return false;
        }
        float[] distance = new float[1];
        Location.distanceBetween(location.getLatitude(), location.getLongitude(), latitude, longitude, distance);
        if (distance[0] > Constant.GEOFENCE_RADIUS) {
            ToastUtils.showError("You are not within " + Constant.GEOFENCE_RADIUS + " metres of the selected location", activity);
            return false;
        }
        return true;
    }
}
