package com.priledor.momoiwatchface.presentation

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.util.Log
import unnamed.ActivityViewModelSource
import unnamed.AppFunctions
import unnamed.AppGlobals
import unnamed.AppShared
import unnamed.BaseActivity
import unnamed.BlacklistCheckTask
import unnamed.ComposableBlock
import unnamed.ContentHost
import unnamed.DebugToast
import unnamed.EmptySlot
import unnamed.IoScheduler
import unnamed.LazyValue
import unnamed.MutableValueFlow
import unnamed.MutableValueSource
import unnamed.ReadOnlyValueSource
import unnamed.ScopeProvider
import unnamed.UiComposer
import unnamed.UiComposerImpl
import unnamed.ValueSource
import unnamed.ViewModelLoader

class WatchfaceActivity : BaseActivity() {
    /**
     * The view model is resolved only when viewModel is first read, which happens only in the
     * non-warning branch.
     */
    private val viewModelDelegate: LazyValue = ViewModelLoader(
        WatchfaceViewModel::class,
        ActivityViewModelSource(this, 1),
        ActivityViewModelSource(this, 0),
        ActivityViewModelSource(this, 2)
    )
    private val viewModel: WatchfaceViewModel
        get() = viewModelDelegate.value as WatchfaceViewModel
    /**
     * This starts false, so the watchface screen renders unless the blacklist check raises the
     * warning.
     */
    val _showWarning: MutableValueSource = AppFunctions.createState(false)
    /**
     * The UI reads this read-only view, and writes go through _showWarning.
     */
    val showWarning: ValueSource = ReadOnlyValueSource(_showWarning as MutableValueFlow)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val watchfaceId = intent.getIntExtra("watchface_id", -1)

        // 添加日志和调试Toast
        val debugMsg = "收到参数 - ID: $watchfaceId, 标题: ${intent.getStringExtra("watchface_title")}, 图片: ${intent.getStringExtra("watchface_image")}"
        Log.d("WatchfaceActivity", debugMsg)
        val toastMsg = "D/WatchfaceActivity: " + debugMsg
        val context: Context? = AppGlobals.appContext
        if (context != null && context.getSharedPreferences("app_prefs", 0).getBoolean("show_debug_toast", false)) {
            val handler: Handler? = AppGlobals.mainHandler
            if (handler != null) {
                DebugToast.show(context, toastMsg, handler)
            }
        }

        // This runs before setContent, so a cached blacklist hit sets the warning before the first
        // render.
        checkBlacklist(watchfaceId)

        ContentHost.setContent(this, ComposableBlock(-818327288, true) { composer: UiComposer, changed: Int ->
            renderWatchfaceContent(watchfaceId, composer, changed)
        })
    }

    private fun renderWatchfaceContent(watchfaceId: Int, composer: UiComposer, changed: Int) {
        val composerImpl = composer as UiComposerImpl
        if (composerImpl.shouldRender(changed and 1, (changed and 3) != 2)) {
            // The current warning flag picks which of the two screens renders.
            val showWarningValue = AppFunctions.observe(showWarning, composerImpl).value as Boolean
            if (showWarningValue) {
                // Each branch has its own group key, so the cached onConfirm slot belongs only to
                // the warning branch.
                composerImpl.startGroup(-553742756)
                // 确认回调按当前Activity缓存在组合中
                val activityChanged = composerImpl.isChanged(this)
                var onConfirm: Any? = composerImpl.storedValue()
                if (activityChanged || onConfirm === EmptySlot.marker) {
                    onConfirm = { onWarningConfirmed() }
                    composerImpl.storeValue(onConfirm)
                }
                @Suppress("UNCHECKED_CAST")
                AppGlobals.warningScreen(onConfirm as () -> Unit, composerImpl, 0)
                composerImpl.endGroup(false)
            } else {
                composerImpl.startGroup(-553487998)
                AppGlobals.watchfaceScreen(viewModel, watchfaceId, composerImpl, 8)
                composerImpl.endGroup(false)
            }
        } else {
            composerImpl.skipGroup()
        }
    }

    private fun checkBlacklist(watchfaceId: Int) {
        // -1 is the value onCreate gets when the intent lacks watchface_id.
        if (watchfaceId == -1) {
            Log.d("WatchfaceActivity", "无效的表盘ID，跳过黑名单检查")
            val context: Context? = AppGlobals.appContext
            if (context != null && context.getSharedPreferences("app_prefs", 0).getBoolean("show_debug_toast", false)) {
                val handler: Handler? = AppGlobals.mainHandler
                if (handler != null) {
                    DebugToast.show(context, "D/WatchfaceActivity: 无效的表盘ID，跳过黑名单检查", handler)
                }
            }
            return
        }

        // The hide flag is read through the activity, and the toast flag through the app context.
        // Both read app_prefs in private mode.
        val sharedPref = getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
        val hideInvalidWarning = sharedPref.getBoolean("hide_invalid_warning", false)

        if (hideInvalidWarning) {
            Log.d("WatchfaceActivity", "用户已开启'不显示无效'，跳过黑名单检查")
            val context: Context? = AppGlobals.appContext
            if (context != null && context.getSharedPreferences("app_prefs", 0).getBoolean("show_debug_toast", false)) {
                val handler: Handler? = AppGlobals.mainHandler
                if (handler != null) {
                    DebugToast.show(context, "D/WatchfaceActivity: 用户已开启'不显示无效'，跳过黑名单检查", handler)
                }
            }
            return
        }

        val cachedIds = AppShared.blacklistCache
        // Null means nothing is loaded yet. A loaded but empty cache takes the other path and
        // raises no warning.
        if (cachedIds == null) {
            // 尚无缓存时在后台加载黑名单
            val scope = ScopeProvider.scopeOf(this)
            AppFunctions.launch(scope, IoScheduler.instance, BlacklistCheckTask(watchfaceId, this, null, 4), 2)
        } else {
            Log.d("WatchfaceActivity", "使用缓存的黑名单数据")
            val context: Context? = AppGlobals.appContext
            if (context != null && context.getSharedPreferences("app_prefs", 0).getBoolean("show_debug_toast", false)) {
                val handler: Handler? = AppGlobals.mainHandler
                if (handler != null) {
                    DebugToast.show(context, "D/WatchfaceActivity: 使用缓存的黑名单数据", handler)
                }
            }
            // This path only ever raises the warning. An ID absent from the cache leaves it
            // unchanged.
            when (cachedIds.contains(watchfaceId)) {
                true -> {
                    (_showWarning as MutableValueFlow).updateValue(null, true)
                }
                else -> {}
            }
        }

    }

    private fun onWarningConfirmed() {
        Log.d("WatchfaceActivity", "用户点击了确认按钮，关闭警告页面")
        val context: Context? = AppGlobals.appContext
        if (context != null && context.getSharedPreferences("app_prefs", 0).getBoolean("show_debug_toast", false)) {
            val handler: Handler? = AppGlobals.mainHandler
            if (handler != null) {
                DebugToast.show(context, "D/WatchfaceActivity: 用户点击了确认按钮，关闭警告页面", handler)
            }
        }
        (_showWarning as MutableValueFlow).updateValue(null, false)
    }

    companion object {
    }
}
