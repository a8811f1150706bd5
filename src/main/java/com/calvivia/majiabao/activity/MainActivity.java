/*
 * Fills the activity's content root with a new VestHomeFragment and nothing else when the activity
 * is created.
 */
package com.calvivia.majiabao.activity;

import android.app.Activity;
import android.os.Bundle;

import com.calvivia.majiabao.fragment.VestHomeFragment;

public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getFragmentManager().beginTransaction().add(android.R.id.content, new VestHomeFragment()).commit();
	}
}
