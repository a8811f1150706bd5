/*
 * Shows a user's nickname and uid in an alert dialog and can dismiss the last one shown.
 */
package com.calvivia.majiabao.common.view;

import android.app.AlertDialog;
import android.content.Context;

import com.calvivia.majiabao.common.bean.UserInfoBean;

public class VestBaseDialog {

	private final Context context;
	private AlertDialog dialog;

	public VestBaseDialog(Context context) {
		this.context = context;
	}

	public void showInfoDialog(UserInfoBean info) {
		dialog = new AlertDialog.Builder(context).setTitle(info.nickname).setMessage(info.uid).show();
	}

	public void dismissDialog() {
		// Nothing to dismiss before the first show.
		if (dialog != null) {
			dialog.dismiss();
		}
	}
}
