/*
 * Reads the installed app's version name and compares dotted version strings segment by segment,
 * treating trailing zero segments as absent.
 */
package com.dormetro.onLineSignApp.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class VersionUtil {

    /**
     * Falls back to "0" when the package lookup fails.
     */
    public static String getAppVersionName(Context context) {
        try {
            PackageInfo packInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return packInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "0";
    }

    /**
     * * 比较两个版本号 支持比较如  1.0.0.1 ， 3.2018.0222.7 这种
     *
     * @param version1 version1
     * @param version2 version2
     * @return version1 > version2 返回1  version1 = version2 返回0  version1 < version2 返回-1
     */
    public static int compare(String version1, String version2) {
        // The dot is escaped because split takes a regular expression.
        String[] version1Array = version1.split("\\.");
        String[] version2Array = version2.split("\\.");
        int index = 0;
        // 跳过文本完全相同的段
        while (index < version1Array.length && index < version2Array.length
                && version1Array[index].equals(version2Array[index])) {
            index++;
        }

        // Reached when both strings still have a segment at index, which is the first one whose
        // text differs; it is compared as a number, so "1.10" against "1.9" gives 1.
        if (index < version1Array.length && index < version2Array.length) {
            return Integer.signum(Integer.valueOf(version1Array[index]).compareTo(Integer.valueOf(version2Array[index])));
        }
        // 较长者余下的段全为 0 时两者相等，如 1.0 与 1.0.0
        for (int i = index; i < Math.max(version1Array.length, version2Array.length); i++) {
            // Checks the longer array's leftover segments; any one not made only of zeros makes
            // the longer version greater, so "1.0.1" against "1.0" gives 1.
            if (!(i < version1Array.length ? version1Array[i] : version2Array[i]).matches("0+")) {
                return Integer.signum(version1Array.length - version2Array.length);
            }
        }
        // Equal text or only zero tails, as with "1.0" and "1.0.0".
        return 0;
    }
}
