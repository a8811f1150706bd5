package cn.zhenyujy.mqohx;

import android.preference.PreferenceManager;

import com.calvivia.majiabao.App;

public class df {

	private static final df INSTANCE = new df();

	public static df O000000o() {
		return INSTANCE;
	}

	public String O000000o(String key, String defValue) {
		return PreferenceManager.getDefaultSharedPreferences(App.context).getString(key, defValue);
	}
}
