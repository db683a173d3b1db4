// Stand-in for Crashlytics' thread checks under their decompiled name.
package app.threading

import android.os.Looper

object ThreadChecks {
    @JvmStatic
    fun checkBlockingThread() {
        check(Looper.getMainLooper() != Looper.myLooper()) { "Must not be called on a main thread" }
    }
}
