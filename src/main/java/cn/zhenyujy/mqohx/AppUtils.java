/*
 * Reads the app's display label through the package manager as a String.
 */
package cn.zhenyujy.mqohx;

import android.content.Context;

public class AppUtils {

	public static String getAppName(Context context) {
		return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
	}
}
