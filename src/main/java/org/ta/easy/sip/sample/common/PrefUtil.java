/*
 * Typed getters and setters over the application's default SharedPreferences, with one key
 * constant per setting. Writes go through small put helpers that use apply, so they are queued
 * asynchronously, while reads go straight to getPrefs with a default per setting. Expire timeout
 * is the only setting whose setter removes the key on null or empty input, which lets its getter
 * fall back to the default again.
 */
package org.ta.easy.sip.sample.common;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import org.ta.easy.AppDB;

public class PrefUtil {

	private static final String DISABLE_REGISTRATION = "DISABLE_REGISTRATION";
	private static final String FIRST_LAUNCH = "FIRST_LAUNCH";
	private static final String REGISTERED = "REGISTERED";
	private static final String DOUBLE_REGISTRATION = "DOUBLE_REGISTRATION";
	private static final String REGISTRATION_PROXY = "REGISTRATION_PROXY";
	private static final String AUTHENTICATION_ID = "AUTHENTICATION_ID";
	private static final String EXPIRE_TIMEOUT = "EXPIRE_TIMEOUT";

	public static void setDisableRegistration(boolean val) {
		put(DISABLE_REGISTRATION, val);
	}

	public static boolean isDisableRegistration() {
		return get(DISABLE_REGISTRATION, false);
	}

	public static void setFirstLaunch(boolean val) {
		put(FIRST_LAUNCH, val);
	}

	public static boolean isFirstLaunch() {
		// Defaults to true, so a fresh install reads as a first launch until setFirstLaunch(false)
		// is stored.
		return get(FIRST_LAUNCH, true);
	}

	public static void setRegistered(boolean val) {
		put(REGISTERED, val);
	}

	public static boolean isRegistered() {
		return get(REGISTERED, false);
	}

	public static void setDoubleRegistration(boolean doubleRegistration) {
		put(DOUBLE_REGISTRATION, doubleRegistration);
	}

	public static boolean isDoubleRegistration() {
		return get(DOUBLE_REGISTRATION, false);
	}

	public static void setRegistrationProxy(String key) {
		put(REGISTRATION_PROXY, key);
	}
	public static String getRegistrationProxy() {
		return get(REGISTRATION_PROXY, "");
	}

	public static void setAuthenticationId(String key) {
		put(AUTHENTICATION_ID, key);
	}
	public static String getAuthenticationId() {
		// Returns null when never set, unlike the registration proxy, which defaults to an empty
		// string.
		return get(AUTHENTICATION_ID, null);
	}

	public static void setExpireTimeout(String key) {
		// Null or empty input removes the key instead of storing an empty string; for example,
		// setExpireTimeout("") makes getExpireTimeout return 3000000 again.
		putNotEmpty(EXPIRE_TIMEOUT, key);
	}
	public static String getExpireTimeout() {
		return get(EXPIRE_TIMEOUT, "3000000");
	}

	/**
	 * Fetched on every call rather than cached, and each put opens and applies its own editor.
	 */
	public static SharedPreferences getPrefs() {
		return PreferenceManager.getDefaultSharedPreferences(AppDB.getApp());
	}

	private static void put(String key, boolean val) {
		getPrefs().edit().putBoolean(key, val).apply();
	}

	private static void put(String key, String str) {
		getPrefs().edit().putString(key, str).apply();
	}

	private static void putNotEmpty(String key, String str) {
		if (str == null || str.isEmpty()) {
			getPrefs().edit().remove(key).apply();
		} else {
			getPrefs().edit().putString(key, str).apply();
		}
	}

	private static void put(String key, int val) {
		getPrefs().edit().putInt(key, val).apply();
	}

	private static boolean get(String key, boolean defVal) {
		return getPrefs().getBoolean(key, defVal);
	}

	private static String get(String key, String defVal) {
		return getPrefs().getString(key, defVal);
	}

	private static int get(String key, int defVal) {
		return getPrefs().getInt(key, defVal);
	}
}
