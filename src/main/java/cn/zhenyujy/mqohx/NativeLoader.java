/*
 * Loads the native library named mmMisc into the process when called.
 */
package cn.zhenyujy.mqohx;

public class NativeLoader {

	public static void load() {
		System.loadLibrary("mmMisc");
	}
}
