/*
 * Stand-in for the app maker's native-lib JNI library, which is not part of the app's source.
 * The real library hides an ad publisher id and a file address; this one decodes nothing and
 * holds no real value. StringADMobCode returns a placeholder of the two-part form
 * "<publisher id>::<file address>" that FireBaseInitializeApp splits on "::".
 */
#include <jni.h>

JNIEXPORT jstring JNICALL
Java_com_telvinix_clapfindphone_location_info_FireBaseInitializeApp_StringADMobCode(JNIEnv *env, jobject thiz)
{
    (void) thiz;
    return (*env)->NewStringUTF(env, "ca-app-pub-0000000000000000::http://localhost/");
}
