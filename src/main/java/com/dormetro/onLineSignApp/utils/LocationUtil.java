package com.dormetro.onLineSignApp.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import androidx.core.content.ContextCompat;

import com.dormetro.onLineSignApp.map.CurrentLocation;

/**
 * Feeds CurrentLocation from the device's last known location (GPS first, then network). Without
 * a location permission or a known fix, CurrentLocation is left as it is.
 */
public class LocationUtil {

    public static void init(Context context) {
        if (context == null
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (location == null) {
            location = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
        if (location != null) {
            CurrentLocation.latitude = location.getLatitude();
            CurrentLocation.longitude = location.getLongitude();
        }
    }
}
