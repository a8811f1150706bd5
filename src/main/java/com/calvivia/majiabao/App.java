/*
 * Stores the Application in a static context field when it starts.
 */
package com.calvivia.majiabao;

import android.app.Application;
import android.content.Context;

public class App extends Application {

	public static Context context;

	@Override
	public void onCreate() {
		super.onCreate();
		context = this;
	}
}
