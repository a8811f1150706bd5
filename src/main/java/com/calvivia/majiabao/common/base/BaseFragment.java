/*
 * Base for fragments that build views in code: onCreateView calls initView, then initData, and
 * returns that view without using the inflater or container.
 */
package com.calvivia.majiabao.common.base;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseFragment extends Fragment {

	protected abstract View initView();

	protected abstract void initData();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = initView();
		initData();
		return view;
	}
}
