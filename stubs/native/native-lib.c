/*
 * Stand-in for the app's native library "native-lib" (loaded by com.torritra.api.ApiClient).
 * It only hands over the server URLs. Each comes from a setting that points at this machine:
 * the Java system property of the name, else the environment variable of the name, else a
 * loopback default. A URL without a trailing slash gets one.
 *
 *   EVENT_API_URL    base URL of the event API      default http://127.0.0.1:18080/
 *   EVENT_CHAT_URL   socket.io chat server           default http://127.0.0.1:18081/
 *   EVENT_IMAGE_URL  base URL of the images          default http://127.0.0.1:18080/images/
 */
#include <jni.h>
#include <stdlib.h>
#include <string.h>

static jstring with_slash(JNIEnv *env, const char *url) {
    size_t n = strlen(url);
    if (n > 0 && url[n - 1] == '/') {
        return (*env)->NewStringUTF(env, url);
    }
    char *buf = malloc(n + 2);
    if (buf == NULL) {
        return (*env)->NewStringUTF(env, url);
    }
    memcpy(buf, url, n);
    buf[n] = '/';
    buf[n + 1] = '\0';
    jstring s = (*env)->NewStringUTF(env, buf);
    free(buf);
    return s;
}

static jstring setting(JNIEnv *env, const char *name, const char *fallback) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    if (system != NULL) {
        jmethodID getProperty = (*env)->GetStaticMethodID(env, system, "getProperty",
                "(Ljava/lang/String;)Ljava/lang/String;");
        if (getProperty != NULL) {
            jstring key = (*env)->NewStringUTF(env, name);
            jstring value = (jstring) (*env)->CallStaticObjectMethod(env, system, getProperty, key);
            if (!(*env)->ExceptionCheck(env) && value != NULL) {
                const char *chars = (*env)->GetStringUTFChars(env, value, NULL);
                jstring result = NULL;
                if (chars != NULL) {
                    if (chars[0] != '\0') {
                        result = with_slash(env, chars);
                    }
                    (*env)->ReleaseStringUTFChars(env, value, chars);
                }
                if (result != NULL) {
                    return result;
                }
            }
        }
    }
    if ((*env)->ExceptionCheck(env)) {
        (*env)->ExceptionClear(env);
    }
    const char *env_value = getenv(name);
    if (env_value != NULL && env_value[0] != '\0') {
        return with_slash(env, env_value);
    }
    return with_slash(env, fallback);
}

JNIEXPORT jstring JNICALL Java_com_torritra_api_ApiClient_baseurl(JNIEnv *env, jclass cls) {
    return setting(env, "EVENT_API_URL", "http://127.0.0.1:18080/");
}

JNIEXPORT jstring JNICALL Java_com_torritra_api_ApiClient_chatserverurl(JNIEnv *env, jclass cls) {
    return setting(env, "EVENT_CHAT_URL", "http://127.0.0.1:18081/");
}

JNIEXPORT jstring JNICALL Java_com_torritra_api_ApiClient_baseimageurl(JNIEnv *env, jclass cls) {
    return setting(env, "EVENT_IMAGE_URL", "http://127.0.0.1:18080/images/");
}

/* The document viewer put before links of web link types 1-3 can't be had here: links open as they are. */
JNIEXPORT jstring JNICALL Java_com_torritra_fragment_feed_UserSpecificWebLinkFragment_googledrivelink(JNIEnv *env, jclass cls) {
    return (*env)->NewStringUTF(env, "");
}
