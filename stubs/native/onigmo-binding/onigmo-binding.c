/* Stand-in for the native library onigmo-binding behind com.daltalin.util.onigmo.Regex and Region,
 * written on Debian's Oniguruma. Strings are searched as UTF-16LE, so every offset counts two bytes
 * per char; the int arguments of search are char indexes. */
#include <jni.h>
#include <stdint.h>
#include <oniguruma.h>

#define PTR(a) ((void *) (intptr_t) (a))
#define ADDR(p) ((jlong) (intptr_t) (p))

static jmethodID addGroup;

static void throw_new(JNIEnv *env, const char *cls, int code, OnigErrorInfo *einfo) {
    char msg[ONIG_MAX_ERROR_MESSAGE_LEN + 1];
    if (einfo) onig_error_code_to_str((OnigUChar *) msg, code, einfo);
    else onig_error_code_to_str((OnigUChar *) msg, code);
    msg[ONIG_MAX_ERROR_MESSAGE_LEN] = 0;
    for (char *c = msg; *c; c++) if ((unsigned char) *c >= 0x80) *c = '?';
    (*env)->ThrowNew(env, (*env)->FindClass(env, cls), msg);
}

JNIEXPORT void JNICALL Java_com_daltalin_util_onigmo_Regex_init(JNIEnv *env, jclass cls) {
    OnigEncoding enc = ONIG_ENCODING_UTF16_LE;
    onig_initialize(&enc, 1);
    addGroup = (*env)->GetMethodID(env, cls, "addGroup", "(Ljava/lang/String;I)V");
}

JNIEXPORT jlong JNICALL Java_com_daltalin_util_onigmo_Regex_open(JNIEnv *env, jclass cls, jstring pattern) {
    jsize len = (*env)->GetStringLength(env, pattern);
    const jchar *chars = (*env)->GetStringChars(env, pattern, NULL);
    if (chars == NULL) return 0;
    OnigRegex reg = NULL;
    OnigErrorInfo einfo;
    const OnigUChar *p = (const OnigUChar *) chars;
    int r = onig_new(&reg, p, p + 2 * (size_t) len, ONIG_OPTION_CAPTURE_GROUP, ONIG_ENCODING_UTF16_LE,
                     ONIG_SYNTAX_DEFAULT, &einfo);
    (*env)->ReleaseStringChars(env, pattern, chars);
    if (r != ONIG_NORMAL) {
        throw_new(env, "java/lang/IllegalArgumentException", r, &einfo);
        return 0;
    }
    return ADDR(reg);
}

JNIEXPORT void JNICALL Java_com_daltalin_util_onigmo_Regex_close(JNIEnv *env, jclass cls, jlong regex) {
    onig_free(PTR(regex));
}

JNIEXPORT jint JNICALL Java_com_daltalin_util_onigmo_Regex_groupCount(JNIEnv *env, jclass cls, jlong regex) {
    return onig_number_of_captures(PTR(regex)) + 1;
}

struct names {
    JNIEnv *env;
    jobject self;
};

static int each_name(const OnigUChar *name, const OnigUChar *name_end, int n, int *groups, OnigRegex reg,
                     void *arg) {
    struct names *names = arg;
    JNIEnv *env = names->env;
    jstring s = (*env)->NewString(env, (const jchar *) name, (jsize) ((name_end - name) / 2));
    if (s == NULL) return 1;
    for (int i = 0; i < n && !(*env)->ExceptionCheck(env); i++)
        (*env)->CallVoidMethod(env, names->self, addGroup, s, groups[i]);
    (*env)->DeleteLocalRef(env, s);
    return (*env)->ExceptionCheck(env) ? 1 : 0;
}

JNIEXPORT void JNICALL Java_com_daltalin_util_onigmo_Regex_groupData(JNIEnv *env, jobject self, jlong regex) {
    struct names names = {env, self};
    onig_foreach_name(PTR(regex), each_name, &names);
}

/* Searches str[strFrom, strTo) for the first match that starts in [start, range]; the match may run
 * past range. \G matches at gpos only. */
JNIEXPORT jint JNICALL Java_com_daltalin_util_onigmo_Regex_search(JNIEnv *env, jclass cls, jlong regex, jlong region,
        jstring str, jint strFrom, jint strTo, jint gpos, jint start, jint range) {
    if (strFrom < 0 || start < strFrom || range > strTo || strTo > (*env)->GetStringLength(env, str)) {
        (*env)->ThrowNew(env, (*env)->FindClass(env, "java/lang/IndexOutOfBoundsException"), "search outside the string");
        return ONIG_MISMATCH;
    }
    const jchar *chars = (*env)->GetStringCritical(env, str, NULL);
    if (chars == NULL) return ONIG_MISMATCH;
    const OnigUChar *s = (const OnigUChar *) (chars + strFrom), *e = (const OnigUChar *) (chars + strTo);
    const OnigUChar *at = (const OnigUChar *) (chars + start), *to = (const OnigUChar *) (chars + range);
    const OnigUChar *g = (const OnigUChar *) (chars + gpos);
    /* Oniguruma ends every match at its range and puts \G at the search start, so it searches up
     * to e, first without \G when gpos lies elsewhere, then from gpos if nothing came before it. */
    int r = ONIG_MISMATCH;
    if (at <= to) {
        r = onig_search(PTR(regex), s, e, at, e, PTR(region), g == at ? ONIG_OPTION_NONE : ONIG_OPTION_NOT_BEGIN_POSITION);
        if (g > at && g <= to && (r == ONIG_MISMATCH || (r >= 0 && s + r >= g)))
            r = onig_search(PTR(regex), s, e, g, e, PTR(region), ONIG_OPTION_NONE);
    }
    if (r >= 0 && s + r > to) r = ONIG_MISMATCH;
    (*env)->ReleaseStringCritical(env, str, chars);
    if (r < ONIG_MISMATCH) {
        throw_new(env, "java/lang/IllegalStateException", r, NULL);
    }
    return r;
}

JNIEXPORT jlong JNICALL Java_com_daltalin_util_onigmo_Region_open(JNIEnv *env, jclass cls) {
    return ADDR(onig_region_new());
}

JNIEXPORT jlong JNICALL Java_com_daltalin_util_onigmo_Region_copy(JNIEnv *env, jclass cls, jlong region) {
    OnigRegion *to = onig_region_new();
    onig_region_copy(to, PTR(region));
    return ADDR(to);
}

JNIEXPORT void JNICALL Java_com_daltalin_util_onigmo_Region_close(JNIEnv *env, jclass cls, jlong region) {
    onig_region_free(PTR(region), 1);
}

/* A group outside the region reads as one that took no part in the match. */
JNIEXPORT jint JNICALL Java_com_daltalin_util_onigmo_Region_start(JNIEnv *env, jclass cls, jlong region, jint index) {
    OnigRegion *r = PTR(region);
    return index >= 0 && index < r->num_regs ? r->beg[index] : ONIG_REGION_NOTPOS;
}

JNIEXPORT jint JNICALL Java_com_daltalin_util_onigmo_Region_end(JNIEnv *env, jclass cls, jlong region, jint index) {
    OnigRegion *r = PTR(region);
    return index >= 0 && index < r->num_regs ? r->end[index] : ONIG_REGION_NOTPOS;
}

JNIEXPORT jint JNICALL Java_com_daltalin_util_onigmo_Region_groupCount(JNIEnv *env, jclass cls, jlong region) {
    return ((OnigRegion *) PTR(region))->num_regs;
}
