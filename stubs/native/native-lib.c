/*
 * Plain stand-in for the app's native library "native-lib" (the GL renderer and the face engine),
 * which is not part of this source tree and is not rebuilt here. It has exactly the `external fun`s
 * of render/PreviewRenderer and render/FaceEngineWorker: it keeps the sizes it is given, draws
 * nothing, hands back a frame of one plain colour when asked to save, and finds no faces.
 */
#include <jni.h>
#include <string.h>

static int view_width, view_height, camera_width, camera_height, canvas_width, canvas_height;

/* The colour of every saved frame, RGBA. */
static const unsigned char FRAME_COLOR[4] = {0xc8, 0x8c, 0xa0, 0xff};

/* Fills the canvas-sized RGBA frame at the start of buffer, as far as the buffer holds. */
static void fill_frame(JNIEnv *env, jobject buffer) {
    unsigned char *data = (*env)->GetDirectBufferAddress(env, buffer);
    jlong capacity = (*env)->GetDirectBufferCapacity(env, buffer);
    if (data == NULL) return;
    jlong size = (jlong) canvas_width * canvas_height * 4;
    if (size > capacity) size = capacity;
    for (jlong i = 0; i + 4 <= size; i += 4) memcpy(data + i, FRAME_COLOR, 4);
}

JNIEXPORT void JNICALL Java_jp_selvonia_moru_render_PreviewRenderer_initInternal(JNIEnv *env, jobject self) {}

JNIEXPORT void JNICALL Java_jp_selvonia_moru_render_PreviewRenderer_renderInternal(
        JNIEnv *env, jobject self, jboolean is_front, jboolean is_paused, jfloat r, jfloat g, jfloat b, jfloat a) {}

JNIEXPORT void JNICALL Java_jp_selvonia_moru_render_PreviewRenderer_updateOriginalInternal(JNIEnv *env, jobject self) {}

JNIEXPORT jboolean JNICALL Java_jp_selvonia_moru_render_PreviewRenderer_saveFilteredToDataInternal(
        JNIEnv *env, jobject self, jobject buffer) {
    fill_frame(env, buffer);
    return JNI_TRUE;
}

JNIEXPORT void JNICALL Java_jp_selvonia_moru_render_PreviewRenderer_saveOriginalToDataInternal(
        JNIEnv *env, jobject self, jobject buffer) {
    fill_frame(env, buffer);
}

JNIEXPORT void JNICALL Java_jp_selvonia_moru_render_PreviewRenderer_saveMLDebugToDataInternal(
        JNIEnv *env, jobject self, jobject buffer) {
    fill_frame(env, buffer);
}

JNIEXPORT void JNICALL Java_jp_selvonia_moru_render_PreviewRenderer_deinitInternal(JNIEnv *env, jobject self) {}

JNIEXPORT jint JNICALL Java_jp_selvonia_moru_render_PreviewRenderer_getCameraSurfaceTextureNameInternal(
        JNIEnv *env, jobject self) {
    return 1;
}

JNIEXPORT void JNICALL Java_jp_selvonia_moru_render_PreviewRenderer_loadFilterJSONInternal(
        JNIEnv *env, jobject self, jstring json) {}

JNIEXPORT void JNICALL Java_jp_selvonia_moru_render_PreviewRenderer_setInputValueInternal(
        JNIEnv *env, jobject self, jstring name, jfloat value) {}

JNIEXPORT void JNICALL Java_jp_selvonia_moru_render_PreviewRenderer_setViewSizeInternal(
        JNIEnv *env, jobject self, jint width, jint height) {
    view_width = width;
    view_height = height;
}

JNIEXPORT void JNICALL Java_jp_selvonia_moru_render_PreviewRenderer_setCameraSizeInternal(
        JNIEnv *env, jobject self, jint width, jint height) {
    camera_width = width;
    camera_height = height;
}

JNIEXPORT void JNICALL Java_jp_selvonia_moru_render_PreviewRenderer_setCanvasSizeInternal(
        JNIEnv *env, jobject self, jint width, jint height) {
    canvas_width = width;
    canvas_height = height;
}

JNIEXPORT void JNICALL Java_jp_selvonia_moru_render_FaceEngineWorker_init(JNIEnv *env, jobject self, jobject assets) {}

JNIEXPORT void JNICALL Java_jp_selvonia_moru_render_FaceEngineWorker_detectFaces(
        JNIEnv *env, jobject self, jint width, jint height, jobject y_buffer, jobjectArray face_hints) {}

JNIEXPORT void JNICALL Java_jp_selvonia_moru_render_FaceEngineWorker_clearTracking(JNIEnv *env, jobject self) {}

JNIEXPORT jobjectArray JNICALL Java_jp_selvonia_moru_render_FaceEngineWorker_getFaces(JNIEnv *env, jobject self) {
    jclass face = (*env)->FindClass(env, "jp/selvonia/moru/render/Face");
    return (*env)->NewObjectArray(env, 0, face, NULL);
}
