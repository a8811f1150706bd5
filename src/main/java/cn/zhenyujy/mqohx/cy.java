package cn.zhenyujy.mqohx;

public class cy extends df {

	private static final cy INSTANCE = new cy();

	public static cy O000000o() {
		return INSTANCE;
	}
}
