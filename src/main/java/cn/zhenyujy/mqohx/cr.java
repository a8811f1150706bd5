package cn.zhenyujy.mqohx;

public interface cr {

	void onSuccess(Object result);

	void onFail(Object error);
}
