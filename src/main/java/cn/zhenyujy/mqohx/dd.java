package cn.zhenyujy.mqohx;

import android.content.Context;

public class dd {

	public static String O000000o(Context context) {
		return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
	}
}
