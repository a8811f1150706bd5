/*
 * Hosts a WebView that loads a remotely configured game page, passing the stored user id and token
 * in its query string, and pauses or resumes that page's game through JavaScript calls as the
 * fragment's lifecycle and visibility change. Navigation is intercepted: one custom-scheme link
 * restarts the game and fetches a user profile by id, which is shown in a dialog; another opens
 * MeetActivity; any other URL loads in the same WebView. initData configures the WebView that
 * initView creates, so it relies on initView having run first.
 */
package com.calvivia.majiabao.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import cn.zhenyujy.mqohx.ApiCallback;
import cn.zhenyujy.mqohx.ApiClient;
import cn.zhenyujy.mqohx.AppUtils;
import cn.zhenyujy.mqohx.Config;
import cn.zhenyujy.mqohx.Prefs;

import com.calvivia.majiabao.R;
import com.calvivia.majiabao.activity.MeetActivity;
import com.calvivia.majiabao.common.base.BaseBean;
import com.calvivia.majiabao.common.base.BaseFragment;
import com.calvivia.majiabao.common.bean.UserInfoBean;
import com.calvivia.majiabao.common.view.VestBaseDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

public class VestHomeFragment extends BaseFragment implements View.OnClickListener{


    /**
     * Assigned in initView; every lifecycle callback below assumes it is non-null.
     */
    WebView wv_game_vest;

    View view;
    /**
     * One dialog per fragment, reused for each profile lookup.
     */
    private VestBaseDialog dialog;

    @Override
    protected View initView() {
        view = View.inflate(getActivity(), R.layout.fragment_home_vest,null);
        wv_game_vest = view.findViewById(R.id.wv_game_vest);
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initData() {
        // Both default to empty strings when nothing is stored, and are appended to the URL
        // unencoded.
        String uid = Prefs.getInstance().getString("user_uid", "");
        String token = Prefs.getInstance().getString("user_token", "");

        dialog = new VestBaseDialog(getActivity());

        wv_game_vest.getSettings().setJavaScriptEnabled(true);
        wv_game_vest.getSettings().setUseWideViewPort(false);
        wv_game_vest.getSettings().setLoadsImagesAutomatically(true);
        wv_game_vest.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        wv_game_vest.getSettings().setAppCacheEnabled(true);
        wv_game_vest.getSettings().setDomStorageEnabled(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            wv_game_vest.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        // The configured base URL gets a fixed query string; if the config key is missing, only
        // the query string is loaded.
        wv_game_vest.loadUrl(Config.getInstance().getString("home_game_url","")+"?isDebug=0&uid="+uid+"&token="+token+"&os=android&normal=0&bundle_id="+getActivity().getPackageName()+"&package_name="+AppUtils.getAppName(getActivity()));

        wv_game_vest.setWebViewClient(new WebViewClient(){
            // Game links are handled here; everything else loads in this WebView
            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, String url) {

                if (url.contains("meiliao://liren/open?id=") ){
                    String str = "id=";
                    String s=url.substring(url.indexOf(str)+str.length());

                    // Restarts the page's game before the asynchronous profile request starts.
                    wv_game_vest.evaluateJavascript("window.restartGame()",null);
                    getUserInfo(s);
                } else if (url.contains("meiliao://xinfeng/add")){
                    startActivity(new Intent(getActivity(), MeetActivity.class));
                }else {
                    view.loadUrl(url);
                }
                // Returning true stops the WebView's own navigation, which is why the else branch
                // loads the URL itself.
                return true;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs while the fragment is hidden, so the game starts only when it is
        // visible.
        if (!isHidden()){
            wv_game_vest.evaluateJavascript("window.startGame()",null);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy; the WebView must not be used after this call.
        wv_game_vest.destroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the game whenever the fragment leaves the foreground; onResume or onHiddenChanged
        // starts it again.
        wv_game_vest.evaluateJavascript("window.stopGame()",null);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(hidden){
            wv_game_vest.evaluateJavascript("window.stopGame()",null);
        }else{
            wv_game_vest.evaluateJavascript("window.startGame()",null);
        }
    }

    @Override
    public void onClick(View v) {
       switch (v.getId()){

       }
    }

    private void getUserInfo(String to_uid) {
        HashMap<String, String> map = new HashMap<>();
        map.put("to_uid", to_uid);
        ApiClient.getInstance().request(new ApiCallback() {
            @Override
            public void onSuccess(Object result) {
                // The response can arrive after the fragment is detached, when getActivity would
                // be null.
                if (!isAdded()) return;
                BaseBean<UserInfoBean> info = new Gson().fromJson((String) result,
                        new TypeToken<BaseBean<UserInfoBean>>() {}.getType());
                // The server signals success with the code "0"; any other code shows the server's
                // message as a toast.
                if ("0".equals(info.getCode())) {
                    // Closes any dialog that is already open before showing the new profile.
                    dialog.dismissDialog();
                    dialog.showInfoDialog(info.getData());
                } else {
                    Toast.makeText(getActivity(), info.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFail(Object error) {

            }
        }, "post", map, "api/User.Info/getInfo");
    }
}
