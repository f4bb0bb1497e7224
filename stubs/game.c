/*
 * Stand-in for libgame.so, the native cocos2d-x game that GameCommon loads with
 * System.loadLibrary("game"). The real game is an outside binary; this stand-in receives the results
 * that the Java side hands to the game (GameAPIFromCPP) and keeps the last one, so that a run can see
 * what the game was told (standin.game.NativeGame).
 */
#include <jni.h>
#include <stdio.h>
#include <string.h>

static char last[1024] = "";

JNIEXPORT void JNICALL Java_com_zs108_Interface_GameAPIFromCPP_ProcResult_1Imp_1CPP(JNIEnv *env, jclass cls,
        jint code, jstring data) {
    const char *text = (*env)->GetStringUTFChars(env, data, NULL);
    snprintf(last, sizeof last, "%d:%s", (int) code, text);
    (*env)->ReleaseStringUTFChars(env, data, text);
}

JNIEXPORT jstring JNICALL Java_standin_game_NativeGame_lastResult(JNIEnv *env, jclass cls) {
    return (*env)->NewStringUTF(env, last);
}
