/*
 * Holds process-wide objects that other code sets, and sends debug lines to logcat and, when
 * switched on, to a toast.
 */
package unnamed

import android.content.Context
import android.os.Handler
import android.util.Log

/**
 * The app context and main handler (set in MomoiApplication), the two server hosts, and the
 * debug-log helpers: each line goes to Log and, when show_debug_toast is on in app_prefs, to a
 * toast too.
 */
object AppGlobals {
    @JvmField var appContext: Context? = null
    @JvmField var mainHandler: Handler? = null

    /** The hosts that the code names, each read from a JVM system property so a run can point it elsewhere. */
    @JvmStatic val host1: String get() = System.getProperty("momoi.host1", "203.0.113.1")
    @JvmStatic val host10: String get() = System.getProperty("momoi.host10", "203.0.113.10")

    @JvmStatic
    fun log(tag: String, message: String) {
        Log.d(tag, message)
        showDebugToast("D/$tag: $message")
    }

    @JvmStatic
    fun logError(tag: String, message: String, e: Throwable?) {
        Log.e(tag, message, e)
        showDebugToast("E/$tag: $message")
    }

    /**
     * The preference is read on every call, so the switch applies without a restart. With no
     * context, no handler or the switch off, only the logcat line remains.
     */
    private fun showDebugToast(text: String) {
        val context = appContext
        if (context != null && context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
                .getBoolean("show_debug_toast", false)) {
            mainHandler?.let { ToastUtil.showToast(context, text, it) }
        }
    }
}
