package com.org.apssdc.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.org.apssdc.constant.Constant;

/**
 * Geofence check of the attendance screens, against the device's last known GPS position.
 */
public final class GeoFence {
    private static final int REQUEST_CODE = 112;

    private GeoFence() {
    }

    /**
     * True when the last GPS fix lies within Constant.GEOFENCE_RADIUS metres of the place;
     * otherwise asks for the location permission or shows why, and returns false, so the caller
     * sends nothing.
     */
    public static boolean isInside(Activity activity, double latitude, double longitude) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_CODE);
            return false;
        }
        LocationManager lm = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        Location location = lm.getLastKnownLocation(LocationManager.GPS_PROVIDER);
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
