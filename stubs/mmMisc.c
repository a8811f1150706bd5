/* Stand-in for the security SDK's native library behind mmMisc: isMainProcess
 * answers true, each String native its own name, the void ones do nothing. */
#include <jni.h>

#define F(type, name, ...) JNIEXPORT type JNICALL \
	Java_com_alipay_alipaysecuritysdk_jnitools_mmMisc_##name(JNIEnv *env, jclass cls, ##__VA_ARGS__)
#define S(name, ...) F(jstring, name, ##__VA_ARGS__) { return (*env)->NewStringUTF(env, #name); }

S(uploadCustomFile, jstring a)
S(mmDoubleCheck, jstring a, jint b)
S(uploadCustomData, jstring a, jstring b, jint c, jint d)
S(sendSerializedData, jobject a, jstring b)
S(processFeature)
S(getFatalSwitch, jobject a, jint b)
S(getPath, jobject a)
F(jboolean, isMainProcess, jobject a) { return JNI_TRUE; }
F(void, burnedPoint, jstring a) {}
F(void, recordError, jstring a, jstring b, jint c) {}
