/*
 * Exposes static methods whose bodies are all native, so every call goes into the library loaded
 * by NativeLoader.load() in the static initializer; apart from two constants, the Java side keeps
 * no state.
 */
package com.alipay.alipaysecuritysdk.jnitools;

import android.content.Context;

import cn.zhenyujy.mqohx.NativeLoader;

public class mmMisc {

	private static final String MM_STORAGE_KEY = "MM_STORAGE_0";

	private static final int SLEEP_SECTION = 50;
	
	
	public static native String uploadCustomFile(String s);


	public static native String mmDoubleCheck(String uid, int appType);


	public static native String uploadCustomData(String k, String v, int len, int appType);

	public static native String sendSerializedData(Context context, String s);


	public static native String processFeature();

	/**
	 * 是否是主进程
	 */
	public static native boolean isMainProcess(Context context);

	private static native byte[] generateRandomSequence(int len);

	private static native String generateUniqueString(int prefixLength);

	private static native String getCurrentProcessName(Context con);

	/**
	 * 获取开关
	 */
	public static native String getFatalSwitch(Context con, int iClassId);

	/**
	 * 关键代码埋点
	 */
	public static native void burnedPoint(String keyPoint);

   public static native String getPath(Context con);

   public static native void recordError(String RPCMethodName, String RPCResponse, int resultCode);

	// 加载本地实现
	static {
		// Runs once, when the class is first initialized; that happens before any static method
		// here executes, so the library is loaded ahead of every native call.
		NativeLoader.load();
	}
}
