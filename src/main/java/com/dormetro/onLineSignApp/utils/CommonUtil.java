package com.dormetro.onLineSignApp.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CommonUtil {

    /** Whether the point is (0, 0), which the trace service reports for "no location". */
    public static boolean isZeroPoint(double latitude, double longitude) {
        return Math.abs(latitude) < 1e-6 && Math.abs(longitude) < 1e-6;
    }

    /** The clock time of the given epoch milliseconds as "HH:mm:ss". */
    public static String getHMS(long millis) {
        return new SimpleDateFormat("HH:mm:ss", Locale.CHINA).format(new Date(millis));
    }
}
