/*
 * Listener for an outcome: one untyped result, or one untyped error.
 */
package cn.zhenyujy.mqohx;

public interface ApiCallback {

	void onSuccess(Object result);

	void onFail(Object error);
}
