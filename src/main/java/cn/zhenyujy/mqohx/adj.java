package cn.zhenyujy.mqohx;

public class adj {

	public static void O000000o() {
		System.loadLibrary("mmMisc");
	}
}
