/*
 * A second singleton over Prefs, reading the same default shared preferences.
 */
package cn.zhenyujy.mqohx;

public class Config extends Prefs {

	private static final Config INSTANCE = new Config();

	public static Config getInstance() {
		return INSTANCE;
	}
}
