/*
 * An empty activity; it adds no behaviour to the platform Activity.
 */
package com.calvivia.majiabao.activity;

import android.app.Activity;

public class MeetActivity extends Activity {
}
