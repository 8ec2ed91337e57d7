/*
 * Turns Android permission strings into readable rationale text for a permission dialog.
 * permissionsToStrings and permissionsTitleToStrings walk the input in order and map each known
 * permission, or a group of related ones, to one line. Unknown permissions are skipped, and each
 * distinct line is added only once. getPermissionString and getPermissionTitleString then join
 * that list with newlines through listToString. The type argument selects between two wordings for
 * camera and storage. Bluetooth entries, and all-files storage in the title list, depend on the
 * device's API level.
 */
package com.robot.base.util.Permission;

import android.content.Context;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

public class PermissionNameConvert {


    /**
     * 获取权限名称 Name
     */
    public static String getPermissionString(Context context, List<String> permissionList,String type) {
        // permissionList and type must both be non-null: the list is iterated directly, and
        // type.equals is called on it inside the conversion.
        List<String> originList = permissionsToStrings(context, permissionList,type);
        // Example: CAMERA followed by WRITE_EXTERNAL_STORAGE with type "1" gives the camera line,
        // a newline, then the storage line.
        return listToString(originList);
    }

    /**
     * 获取权限名称 Title
     */
    public static String getPermissionTitleString(Context context, List<String> permissionList) {
        // Titles come from permissionsTitleToStrings, which takes no type argument, so titles do
        // not vary with the type used for the rationale text.
        List<String> originList = permissionsTitleToStrings(context, permissionList);
        return listToString(originList);
    }

    /**
     * 把权限文字集合用换行拼接为文字指导语句
     */
    public static String listToString(List<String> list) {
        // Null or empty input returns an empty string, never null.
        if (list == null || list.isEmpty()) {
            return "";
        }
        StringBuilder result = new StringBuilder();
        for (String permission : list) {
            // The separator goes only between entries: for ["A", "B", "C"] the result is
            // "A\nB\nC", with no leading or trailing newline. If the first entry is empty the
            // builder stays empty, so the next entry is appended without a newline in front of it.
            if (result.length() == 0) {
                result.append(permission);
            } else {
                result.append("\n");
                result.append(permission);
            }
        }
        return result.toString();
    }

    /**
     * 将现有权限集合，转化为用户可读的文字指导语句
     */
    public static List<String> permissionsToStrings(Context context, List<String> permissions,String type) {
        // The result keeps first-seen order, and each case checks contains before add. Permissions
        // that share one text, such as READ_ and WRITE_EXTERNAL_STORAGE, therefore produce a
        // single line. A permission with no matching case adds nothing.
        List<String> permissionsName = new ArrayList<>();
        for (String permission : permissions) {
            // A switch on a String calls equals on the value, so a null entry in the list throws
            // NullPointerException here.
            switch (permission) {
                case "android.permission.CALL_PHONE":
                    String CALL_PHONE;
                    if (type.equals("1")) {
                        CALL_PHONE = "「示例应用」 需要获取您的电话，用于拨打电话的功能";
                    } else {
                        CALL_PHONE = "「示例应用」 需要获取您的电话，用于拨打电话的功能";
                    }
                    if (!permissionsName.contains(CALL_PHONE)) {
                        permissionsName.add(CALL_PHONE);
                    }
                    break;
                // These five telephony permissions share one line, and its text is identical to
                // the CALL_PHONE text, so if both groups appear the contains check keeps only one
                // copy.
                case "android.permission.READ_PHONE_STATE":
                case "android.permission.USE_SIP":
                case "com.android.voicemail.permission.ADD_VOICEMAIL":
                case "android.permission.ANSWER_PHONE_CALLS":
                case "android.permission.READ_PHONE_NUMBERS":
                    String READ_CALL_LOG = "「示例应用」 需要获取您的电话，用于拨打电话的功能";
                    if (!permissionsName.contains(READ_CALL_LOG)) {
                        permissionsName.add(READ_CALL_LOG);
                    }
                    break;
                case "android.permission.READ_CALL_LOG":
                case "android.permission.PROCESS_OUTGOING_CALLS":
                case "android.permission.WRITE_CALL_LOG":
                    String PROCESS_OUTGOING_CALLS = "";
                    if (!permissionsName.contains(PROCESS_OUTGOING_CALLS)) {
                        permissionsName.add(PROCESS_OUTGOING_CALLS);
                    }
                    break;
                case "android.permission.CAMERA":
                    String CAMERA;
                    // Any type other than exactly "1", including null-free values such as "2" or
                    // "", selects the second wording.
                    if (type.equals("1")) {
                        CAMERA = "「示例应用」 需要访问您的相机用于拍摄业务单据照片";
                    } else {
                        CAMERA = "「示例应用」 需要访问您的相机用于拍摄意见反馈相关照片";
                    }
                    if (!permissionsName.contains(CAMERA)) {
                        permissionsName.add(CAMERA);
                    }
                    break;
                // Coarse, background and fine location all map to the same line, so any
                // combination of them shows it once.
                case "android.permission.ACCESS_COARSE_LOCATION":
                case "android.permission.ACCESS_BACKGROUND_LOCATION":
                case "android.permission.ACCESS_FINE_LOCATION":
                    if (!permissions.contains("android.permission.ACCESS_FINE_LOCATION")) {
                        permissions.contains("android.permission.ACCESS_COARSE_LOCATION");
                    }
                    String location = "「示例应用」 需要获取您的位置信息为您提供导航、位置标记、轨迹等服务，并用于 示例应用 安全保障，即使本应用已关闭或未在使用中也仍会这样做";
                    if (!permissionsName.contains(location)) {
                        permissionsName.add(location);
                    }
                    break;
                case "android.permission.READ_EXTERNAL_STORAGE":
                case "android.permission.WRITE_EXTERNAL_STORAGE":
                case "android.permission.MANAGE_EXTERNAL_STORAGE":
                    String storage;
                    if(type.equals("1")){
                        storage = "「示例应用」 需要访问您的文件存储，用于上传业务单据照片";
                    }else{
                        storage = "「示例应用」 需要访问您的文件存储，用于上传意见反馈相关照片";
                    }
                    // Example: with type "1", READ_EXTERNAL_STORAGE adds the storage line, and a
                    // following WRITE_EXTERNAL_STORAGE finds it already present and adds nothing.
                    if (!permissionsName.contains(storage)) {
                        permissionsName.add(storage);
                    }
                    break;
                case "android.permission.BLUETOOTH_ADVERTISE":
                case "android.permission.BLUETOOTH_CONNECT":
                case "android.permission.BLUETOOTH_SCAN":

                    // Bluetooth permissions add an entry only on Android 12 (API 31, S) and above;
                    // on older devices they contribute nothing.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        if (!permissionsName.contains("")) {
                            permissionsName.add("");
                        }
                    }
                    break;

                case "android.permission.REQUEST_INSTALL_PACKAGES":
                    if (!permissionsName.contains("")) {
                        permissionsName.add("");
                    }
                    break;
                case "android.permission.WRITE_SETTINGS":
                    if (!permissionsName.contains("")) {
                        permissionsName.add("");
                    }
                    break;
                case "android.permission.NOTIFICATION_SERVICE":
                    if (!permissionsName.contains("")) {
                        permissionsName.add("");
                    }
                    break;
                case "android.permission.BIND_NOTIFICATION_LISTENER_SERVICE":
                    if (!permissionsName.contains("")) {
                        permissionsName.add("");
                    }
                    break;
                case "android.permission.PACKAGE_USAGE_STATS":
                    if (!permissionsName.contains("")) {
                        permissionsName.add("");
                    }
                    break;
                case "android.permission.SCHEDULE_EXACT_ALARM":
                    if (!permissionsName.contains("")) {
                        permissionsName.add("");
                    }
                    break;
                case "android.permission.ACCESS_NOTIFICATION_POLICY":
                    if (!permissionsName.contains("")) {
                        permissionsName.add("");
                    }
                    break;
                case "android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS":
                    if (!permissionsName.contains("")) {
                        permissionsName.add("");
                    }
                    break;
                case "android.permission.BIND_VPN_SERVICE":
                    if (!permissionsName.contains("")) {
                        permissionsName.add("");
                    }
                    break;
            }
        }
        // The returned list is a new ArrayList owned by the caller; the input list is only read,
        // never changed.
        return permissionsName;
    }

    /**
     * 将现有权限集合，转化为权限标题
     */
    public static List<String> permissionsTitleToStrings(Context context, List<String> permissions) {
        // Uses the same grouping, first-seen order and de-duplication as permissionsToStrings, but
        // takes no type, so each entry has a single wording.
        List<String> permissionsName = new ArrayList<>();
        // permissions must be non-null and contain no null entries, for the same reasons as in
        // permissionsToStrings.
        for (String permission : permissions) {
            switch (permission) {
                case "android.permission.CALL_PHONE":
                    String CALL_PHONE = "";
                    if (!permissionsName.contains(CALL_PHONE)) {
                        permissionsName.add(CALL_PHONE);
                    }
                    break;
                case "android.permission.READ_PHONE_STATE":
                case "android.permission.USE_SIP":
                case "com.android.voicemail.permission.ADD_VOICEMAIL":
                case "android.permission.ANSWER_PHONE_CALLS":
                case "android.permission.READ_PHONE_NUMBERS":
                    String READ_CALL_LOG = "";
                    if (!permissionsName.contains(READ_CALL_LOG)) {
                        permissionsName.add(READ_CALL_LOG);
                    }
                    break;
                case "android.permission.READ_CALL_LOG":
                case "android.permission.PROCESS_OUTGOING_CALLS":
                case "android.permission.WRITE_CALL_LOG":
                    String PROCESS_OUTGOING_CALLS = "";
                    if (!permissionsName.contains(PROCESS_OUTGOING_CALLS)) {
                        permissionsName.add(PROCESS_OUTGOING_CALLS);
                    }
                    break;
                case "android.permission.CAMERA":
                    String CAMERA = "";
                    if (!permissionsName.contains(CAMERA)) {
                        permissionsName.add(CAMERA);
                    }
                    break;
                case "android.permission.ACCESS_COARSE_LOCATION":
                case "android.permission.ACCESS_BACKGROUND_LOCATION":
                case "android.permission.ACCESS_FINE_LOCATION":
                    if (!permissions.contains("android.permission.ACCESS_FINE_LOCATION")) {
                        permissions.contains("android.permission.ACCESS_COARSE_LOCATION");
                    }
                    String Location = "";
                    if (!permissionsName.contains(Location)) {
                        permissionsName.add(Location);
                    }
                    break;
                // Unlike permissionsToStrings, this group leaves out MANAGE_EXTERNAL_STORAGE,
                // which has its own case below with an API check.
                case "android.permission.READ_EXTERNAL_STORAGE":
                case "android.permission.WRITE_EXTERNAL_STORAGE":
                    String storage = "";
                    if (!permissionsName.contains(storage)) {
                        permissionsName.add(storage);
                    }
                    break;
                case "android.permission.MANAGE_EXTERNAL_STORAGE":
                    // All-files storage access adds an entry only from Android 11 (API 30, R); on
                    // older devices it adds nothing.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        if (!permissionsName.contains("")) {
                            permissionsName.add("");
                        }
                    }
                    break;

                case "android.permission.BLUETOOTH_ADVERTISE":
                case "android.permission.BLUETOOTH_CONNECT":
                case "android.permission.BLUETOOTH_SCAN":
                    // The same API 31 gate as in permissionsToStrings.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        if (!permissionsName.contains("")) {
                            permissionsName.add("");
                        }
                    }
                    break;

                case "android.permission.REQUEST_INSTALL_PACKAGES":
                    if (!permissionsName.contains("")) {
                        permissionsName.add("");
                    }
                    break;
                case "android.permission.WRITE_SETTINGS":
                    if (!permissionsName.contains("")) {
                        permissionsName.add("");
                    }
                    break;
                case "android.permission.NOTIFICATION_SERVICE":
                    if (!permissionsName.contains("")) {
                        permissionsName.add("");
                    }
                    break;
                case "android.permission.BIND_NOTIFICATION_LISTENER_SERVICE":
                    if (!permissionsName.contains("")) {
                        permissionsName.add("");
                    }
                    break;
                case "android.permission.PACKAGE_USAGE_STATS":
                    if (!permissionsName.contains("")) {
                        permissionsName.add("");
                    }
                    break;
                case "android.permission.SCHEDULE_EXACT_ALARM":
                    if (!permissionsName.contains("")) {
                        permissionsName.add("");
                    }
                    break;
                case "android.permission.ACCESS_NOTIFICATION_POLICY":
                    if (!permissionsName.contains("")) {
                        permissionsName.add("");
                    }
                    break;
                case "android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS":
                    if (!permissionsName.contains("")) {
                        permissionsName.add("");
                    }
                    break;
                case "android.permission.BIND_VPN_SERVICE":
                    if (!permissionsName.contains("")) {
                        permissionsName.add("");
                    }
                    break;
            }
        }
        return permissionsName;
    }


}
