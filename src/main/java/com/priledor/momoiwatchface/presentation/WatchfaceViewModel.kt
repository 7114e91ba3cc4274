/*
 * Loads one watch face's details through the repository and exposes the result in three flows: the
 * loaded info, a loading flag and an error message. loadWatchface runs in viewModelScope, sets
 * loading and clears the old error first, then either stores the info or sets an error. Its
 * finally block clears loading, so the flag ends false after success, a null result or an
 * exception.
 */
package com.priledor.momoiwatchface.presentation

import android.content.Context
import android.os.Handler
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.priledor.momoiwatchface.data.WatchFaceInfo
import com.priledor.momoiwatchface.data.WatchFaceRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import unnamed.AppGlobals
import unnamed.ToastUtil

class WatchfaceViewModel : ViewModel() {
    /**
     * Created with the ViewModel and kept for its whole lifetime, which outlasts configuration
     * changes of the activity.
     */
    val repository = WatchFaceRepository()

    /**
     * Null until the first successful load; a failed load does not reset it, so earlier info stays
     * in place.
     */
    val selectedWatchface = MutableStateFlow<WatchFaceInfo?>(null)

    val loading = MutableStateFlow(false)

    val error = MutableStateFlow<String?>(null)

    /**
     * Each call launches its own coroutine; earlier calls are not cancelled.
     */
    fun loadWatchface(watchfaceId: Int) {
        viewModelScope.launch {
            loading.value = true
            // Clearing the error first keeps a message from a previous attempt from showing during
            // the new load.
            error.value = null
            AppGlobals.log("WatchfaceViewModel",
                    "\u52a0\u8f7d\u72b6\u6001\u8bbe\u7f6e\u4e3a: " + loading.value)
            try {
                AppGlobals.log("WatchfaceViewModel",
                        "\u8c03\u7528repository\u83b7\u53d6\u8868\u76d8\u4fe1\u606f")
                val info = repository.getWatchFaceInfo(watchfaceId)
                if (info != null) {
                    AppGlobals.log("WatchfaceViewModel", "\u83b7\u53d6\u6210\u529f: " + info.title)
                    selectedWatchface.value = info
                } else {
                    // A null result counts as a failure, like an exception, but leaves a logcat
                    // warning instead of an error log.
                    Log.w("WatchfaceViewModel",
                            "\u83b7\u53d6\u5931\u8d25: \u4fe1\u606f\u4e3anull")
                    val context: Context? = AppGlobals.appContext
                    // The toast appears only when appContext is set, the "show_debug_toast"
                    // preference is on and mainHandler is non-null; otherwise the logcat warning
                    // is the only trace.
                    if (context != null && context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
                                    .getBoolean("show_debug_toast", false)) {
                        val handler: Handler? = AppGlobals.mainHandler
                        if (handler != null) {
                            ToastUtil.showToast(context,
                                    "W/WatchfaceViewModel: \u83b7\u53d6\u5931\u8d25: \u4fe1\u606f\u4e3anull", handler)
                        }
                    }
                    error.value =
                            "\u83b7\u53d6\u8868\u76d8\u4fe1\u606f\u5931\u8d25\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc\u8fde\u63a5"
                }
            } catch (e: Exception) {
                AppGlobals.logError("WatchfaceViewModel", "\u52a0\u8f7d\u5931\u8d25", e)
                // String concatenation turns a null exception message into the text "null" at the
                // end.
                error.value = "\u83b7\u53d6\u8868\u76d8\u4fe1\u606f\u5931\u8d25: " + e.message
            } finally {
                // In finally, so loading is cleared on every path out of the try, including
                // exceptions.
                loading.value = false
                AppGlobals.log("WatchfaceViewModel",
                        "\u52a0\u8f7d\u5b8c\u6210\uff0c\u72b6\u6001: " + loading.value)
            }
        }
    }
}
