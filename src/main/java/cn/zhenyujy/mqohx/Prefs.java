/*
 * Reads string values from the app's default shared preferences via App.context, which
 * App.onCreate must set before any call.
 */
package cn.zhenyujy.mqohx;

import android.preference.PreferenceManager;

import com.calvivia.majiabao.App;

public class Prefs {

	private static final Prefs INSTANCE = new Prefs();

	public static Prefs getInstance() {
		return INSTANCE;
	}

	public String getString(String key, String defValue) {
		return PreferenceManager.getDefaultSharedPreferences(App.context).getString(key, defValue);
	}
}
