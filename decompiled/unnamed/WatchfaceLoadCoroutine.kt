package unnamed

import android.content.Context
import android.os.Handler
import android.util.Log
import com.priledor.momoiwatchface.data.WatchFaceInfo
import com.priledor.momoiwatchface.data.WatchFaceRepository
import com.priledor.momoiwatchface.presentation.WatchfaceActivity
import com.priledor.momoiwatchface.presentation.WatchfaceViewModel
import java.net.URL
import java.nio.charset.Charset

/**
 * Several coroutine blocks sharing one class; [variant] selects the block that runs.
 */
class WatchfaceLoadCoroutine : en1, p50 {
    @JvmField
    val variant: Int

    @JvmField
    val intArg: Int

    @JvmField
    val target: Any?

    /** Resume label; variant 1 keeps its first argument here instead. */
    @JvmField
    var label: Int = 0

    constructor(state: tk0, first: Int, second: Int, completion: eo?) : super(2, completion) {
        variant = 1
        target = state
        label = first
        intArg = second
    }

    override fun f(scope: Any?, completion: Any?): Any? {
        when (variant) {
            1 -> {
                val coroutine = n(completion as eo, scope) as WatchfaceLoadCoroutine
                val unit = ot1.a
                coroutine.p(unit)
                return unit
            }
            else -> return (n(completion as eo, scope) as WatchfaceLoadCoroutine).p(ot1.a)
        }
    }

    override fun n(completion: eo?, value: Any?): eo {
        return when (variant) {
            0 -> WatchfaceLoadCoroutine(target as ck0, intArg, completion, 0)
            1 -> WatchfaceLoadCoroutine(target as tk0, label, intArg, completion)
            2 -> WatchfaceLoadCoroutine(intArg, target as yr0, completion, 2)
            3 -> WatchfaceLoadCoroutine(target as oz0, intArg, completion, 3)
            4 -> WatchfaceLoadCoroutine(intArg, target as WatchfaceActivity, completion, 4)
            5 -> WatchfaceLoadCoroutine(intArg, target as bk1, completion, 5)
            else -> WatchfaceLoadCoroutine(target as WatchfaceViewModel, intArg, completion, 6)
        }
    }

    override fun p(result: Any?): Any? {
        var outcome = result
        when (variant) {
            0 -> {
                val suspended = wo.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        c.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    b60.y(outcome)
                } else {
                    b60.y(outcome)
                    val scrollTarget = (target as ck0).t
                    label = 1
                    if (scrollTarget.d(intArg, this) === suspended) {
                        return suspended
                    }
                }
                return ot1.a
            }
            1 -> {
                b60.y(outcome)
                (target as tk0).k(label, intArg)
                return ot1.a
            }
            // Variant 2 (a notice's text load) now stands in presentation/notice/NoticeScreens.kt.
            3 -> {
                val pager = target as oz0
                val suspended = wo.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        c.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    b60.y(outcome)
                } else {
                    b60.y(outcome)
                    label = 1
                    if (pager.i(this) === suspended) {
                        return suspended
                    }
                }
                // Page offset must lie within -0.5..0.5
                val offset = 0.0
                if (!(-0.5 <= offset) || !(offset <= 0.5)) {
                    ud0.a("pageOffsetFraction 0.0 is not within the range -0.5 to 0.5")
                }
                pager.v(pager.k(intArg), 0.0f, true)
                return ot1.a
            }
            4 -> {
                val suspended = wo.COROUTINE_SUSPENDED
                val state = label
                var error: Throwable? = null
                if (state != 0) {
                    if (state != 1) {
                        c.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        b60.y(outcome)
                    } catch (e: Exception) {
                        error = e
                    }
                } else {
                    b60.y(outcome)
                    try {
                        AppGlobals.log("WatchfaceActivity",
                                "\u5f00\u59cb\u83b7\u53d6\u9ed1\u540d\u5355\u5217\u8868: http://203.0.113.1/v1api/report/bad.txt")
                        val url = URL("http://203.0.113.1/v1api/report/bad.txt")
                        val charset: Charset = rg.a
                        val bytes = m30.H(url)
                        val text = yl1.H0(String(bytes, charset)).toString()
                        AppGlobals.log("WatchfaceActivity",
                                "\u6210\u529f\u83b7\u53d6\u9ed1\u540d\u5355\u5185\u5bb9: " + text)
                        val parts = yl1.C0(text, arrayOf(","))
                        val ids = ArrayList<Int>()
                        for (part in parts) {
                            val id = fm1.l0(yl1.H0(part as String).toString())
                            if (id != null) {
                                ids.add(id)
                            }
                        }
                        val idSet = zh.u0(ids)
                        BlacklistStore.blacklistIds = idSet
                        AppGlobals.log("WatchfaceActivity",
                                "\u89e3\u6790\u540e\u7684\u9ed1\u540d\u5355ID\u5217\u8868: " + idSet)
                        val blacklisted = idSet.contains(intArg)
                        if (blacklisted) {
                            AppGlobals.log("WatchfaceActivity",
                                    "\u5f53\u524d\u8868\u76d8 ID: " + intArg
                                    + " \u5728\u9ed1\u540d\u5355\u4e2d\uff0c\u51c6\u5907\u663e\u793a\u8b66\u544a\u9875\u9762")
                            val showWarning = WatchfaceActivityCoroutine(target as WatchfaceActivity, null, 3)
                            label = 1
                            if (oq.U(fo0.a, showWarning, this) === suspended) {
                                return suspended
                            }
                        } else {
                            AppGlobals.log("WatchfaceActivity",
                                    "\u5f53\u524d\u8868\u76d8 ID: " + intArg
                                    + " \u4e0d\u5728\u9ed1\u540d\u5355\u4e2d\uff0c\u6b63\u5e38\u8f7d\u5165")
                        }
                    } catch (e: Exception) {
                        error = e
                    }
                }
                if (error != null) {
                    val message = "\u83b7\u53d6\u9ed1\u540d\u5355\u65f6\u53d1\u751f\u5f02\u5e38: " + error.message
                    Log.d("WatchfaceActivity", message)
                    val toastText = "D/WatchfaceActivity: " + message
                    val context: Context? = AppGlobals.context
                    if (context != null
                            && context.getSharedPreferences("app_prefs", 0).getBoolean("show_debug_toast", false)) {
                        val handler: Handler? = AppGlobals.handler
                        if (handler != null) {
                            DebugToast.post(context, toastText, handler)
                        }
                    }
                }
                return ot1.a
            }
            5 -> {
                val unit = ot1.a
                val suspended = wo.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        c.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    b60.y(outcome)
                } else {
                    b60.y(outcome)
                    if (intArg != -1) {
                        val indexById = IndexCache.indexById
                        if (indexById != null) {
                            val index = indexById.get(intArg) as Int?
                            (target as bk1).i(index ?: 0)
                        } else {
                            val loader = IndexLoadCoroutine(intArg, target as bk1, null)
                            label = 1
                            if (oq.U(fr.g, loader, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                }
                return unit
            }
            else -> {
                val viewModel = target as WatchfaceViewModel
                val suspended = wo.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        c.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    b60.y(outcome)
                    viewModel.loadingState.h(null, true)
                    viewModel.errorState.g(null)
                    AppGlobals.log("WatchfaceViewModel",
                            "\u52a0\u8f7d\u72b6\u6001\u8bbe\u7f6e\u4e3a: " + viewModel.loadingState.getValue())
                }
                var failed = false
                try {
                    try {
                        if (state != 0) {
                            b60.y(outcome)
                        } else {
                            AppGlobals.log("WatchfaceViewModel",
                                    "\u8c03\u7528repository\u83b7\u53d6\u8868\u76d8\u4fe1\u606f")
                            val repository: WatchFaceRepository = viewModel.repository
                            label = 1
                            outcome = repository.getWatchFaceInfo(intArg, this)
                            if (outcome === suspended) {
                                return suspended
                            }
                        }
                        val info = outcome as WatchFaceInfo?
                        if (info != null) {
                            val message = "\u83b7\u53d6\u6210\u529f: " + info.title
                            Log.d("WatchfaceViewModel", message)
                            val toastText = "D/WatchfaceViewModel: " + message
                            val context: Context? = AppGlobals.context
                            if (context != null && context.getSharedPreferences("app_prefs", 0)
                                            .getBoolean("show_debug_toast", false)) {
                                val handler: Handler? = AppGlobals.handler
                                if (handler != null) {
                                    handler.post(ToastRunnable(context, 1, toastText))
                                }
                            }
                            viewModel.selectedWatchfaceState.h(null, info)
                        } else {
                            Log.w("WatchfaceViewModel",
                                    "\u83b7\u53d6\u5931\u8d25: \u4fe1\u606f\u4e3anull")
                            val context: Context? = AppGlobals.context
                            if (context != null && context.getSharedPreferences("app_prefs", 0)
                                            .getBoolean("show_debug_toast", false)) {
                                val handler: Handler? = AppGlobals.handler
                                if (handler != null) {
                                    handler.post(ToastRunnable(context, 1,
                                            "W/WatchfaceViewModel: \u83b7\u53d6\u5931\u8d25: \u4fe1\u606f\u4e3anull"))
                                }
                            }
                            viewModel.errorState.h(null,
                                    "\u83b7\u53d6\u8868\u76d8\u4fe1\u606f\u5931\u8d25\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc\u8fde\u63a5")
                        }
                    } catch (e: Exception) {
                        AppGlobals.logError("WatchfaceViewModel", "\u52a0\u8f7d\u5931\u8d25", e)
                        viewModel.errorState.h(null, "\u83b7\u53d6\u8868\u76d8\u4fe1\u606f\u5931\u8d25: " + e.message)
                        failed = true
                    }
                } catch (e: Throwable) {
                    viewModel.loadingState.h(null, false)
                    val message = "\u52a0\u8f7d\u5b8c\u6210\uff0c\u72b6\u6001: " + viewModel.loadingState.getValue()
                    Log.d("WatchfaceViewModel", message)
                    val toastText = "D/WatchfaceViewModel: " + message
                    val context: Context? = AppGlobals.context
                    if (context != null
                            && context.getSharedPreferences("app_prefs", 0).getBoolean("show_debug_toast", false)) {
                        val handler: Handler? = AppGlobals.handler
                        if (handler != null) {
                            DebugToast.post(context, toastText, handler)
                        }
                    }
                    throw e
                }
                viewModel.loadingState.h(null, false)
                if (failed) {
                    AppGlobals.log("WatchfaceViewModel",
                            "\u52a0\u8f7d\u5b8c\u6210\uff0c\u72b6\u6001: " + viewModel.loadingState.getValue())
                    return ot1.a
                }
                val message = "\u52a0\u8f7d\u5b8c\u6210\uff0c\u72b6\u6001: " + viewModel.loadingState.getValue()
                Log.d("WatchfaceViewModel", message)
                val toastText = "D/WatchfaceViewModel: " + message
                val context: Context? = AppGlobals.context
                if (context == null
                        || !context.getSharedPreferences("app_prefs", 0).getBoolean("show_debug_toast", false)) {
                    return ot1.a
                }
                val handler: Handler? = AppGlobals.handler
                if (handler != null) {
                    DebugToast.post(context, toastText, handler)
                }
                return ot1.a
            }
        }
    }

    constructor(arg: Int, target: Any?, completion: eo?, variant: Int) : super(2, completion) {
        this.variant = variant
        this.intArg = arg
        this.target = target
    }

    constructor(target: Any?, arg: Int, completion: eo?, variant: Int) : super(2, completion) {
        this.variant = variant
        this.target = target
        this.intArg = arg
    }
}
