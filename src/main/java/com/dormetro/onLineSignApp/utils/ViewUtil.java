/*
 * Declares no members, so it offers nothing to call.
 */
package com.dormetro.onLineSignApp.utils;

public class ViewUtil {
}
