/*
 * Shows one watch face screen, or a warning screen in its place when the requested ID is on a
 * blacklist downloaded from the server. onCreate reads the ID from the launching intent and runs
 * the blacklist check before it installs the Compose content, which picks between the two screens
 * from the showWarning flow. The check either tests a process-wide cached ID set on the spot, or
 * downloads and parses the list on the IO dispatcher, fills the cache and raises the flag on the
 * main thread. Confirming the warning lowers the flag, and recomposition then shows the watch face
 * screen.
 */
package com.priledor.momoiwatchface.presentation

import android.content.Context
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.lifecycle.lifecycleScope
import com.priledor.momoiwatchface.presentation.theme.MomoiwatchfaceTheme
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppGlobals
import unnamed.AppShared

class WatchfaceActivity : ComponentActivity() {
    private val viewModel: WatchfaceViewModel by viewModels()
    /**
     * Starts false, so the watch face renders at once; only the blacklist check sets it true and
     * only onWarningConfirmed sets it back to false.
     */
    val _showWarning = MutableStateFlow(false)
    val showWarning: StateFlow<Boolean> = _showWarning.asStateFlow()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // -1 marks a missing extra: checkBlacklist skips such an ID, but the same -1 is still
        // passed on to the watch face screen.
        val watchfaceId = intent.getIntExtra("watchface_id", -1)

        // 添加日志和调试Toast
        AppGlobals.log("WatchfaceActivity", "收到参数 - ID: $watchfaceId, 标题: ${intent.getStringExtra("watchface_title")}, 图片: ${intent.getStringExtra("watchface_image")}")

        // Called before setContent, so a hit in the cache raises the flag before the first
        // composition and the warning appears first; a network fetch raises it later, after the
        // watch face may already be showing.
        checkBlacklist(watchfaceId)

        setContent {
            MomoiwatchfaceTheme { renderWatchfaceContent(watchfaceId) }
        }
    }

    @Composable
    private fun renderWatchfaceContent(watchfaceId: Int) {
        // Collecting the StateFlow makes this composable recompose each time the flag changes,
        // which swaps the two screens.
        val showWarningValue = showWarning.collectAsState().value
        if (showWarningValue) {
            // 确认回调按当前Activity缓存在组合中
            val onConfirm = remember(this) { { onWarningConfirmed() } }
            warningScreen(onConfirm)
        } else {
            watchfaceScreen(viewModel, watchfaceId)
        }
    }

    /**
     * Skipped for ID -1 and when the user's "hide_invalid_warning" preference is on; otherwise it
     * uses the cache if present and fetches it if not.
     */
    private fun checkBlacklist(watchfaceId: Int) {
        if (watchfaceId == -1) {
            AppGlobals.log("WatchfaceActivity", "无效的表盘ID，跳过黑名单检查")
            return
        }

        val sharedPref = getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
        val hideInvalidWarning = sharedPref.getBoolean("hide_invalid_warning", false)

        if (hideInvalidWarning) {
            AppGlobals.log("WatchfaceActivity", "用户已开启'不显示无效'，跳过黑名单检查")
            return
        }

        // Shared across activity instances: once set it is reused and not fetched again here,
        // while a failed fetch leaves it null so the next launch tries again.
        val cachedIds = AppShared.blacklistCache
        if (cachedIds == null) {
            // 尚无缓存时在后台加载黑名单
            lifecycleScope.launch(Dispatchers.IO) {
                try {
                    AppGlobals.log("WatchfaceActivity",
                            "\u5f00\u59cb\u83b7\u53d6\u9ed1\u540d\u5355\u5217\u8868: http://${AppGlobals.host1}/v1api/report/bad.txt")
                    val url = URL("http://${AppGlobals.host1}/v1api/report/bad.txt")
                    val text = url.readText().trim()
                    AppGlobals.log("WatchfaceActivity",
                            "\u6210\u529f\u83b7\u53d6\u9ed1\u540d\u5355\u5185\u5bb9: " + text)
                    // Entries that are not integers are dropped, e.g. "12, abc,7 ," splits into
                    // "12", " abc", "7 " and "", which gives the set {12, 7}.
                    val parts = text.split(",")
                    val ids = ArrayList<Int>()
                    for (part in parts) {
                        val id = part.trim().toIntOrNull()
                        if (id != null) {
                            ids.add(id)
                        }
                    }
                    val idSet = ids.toSet()
                    // The whole set is cached even when this ID is not in it, so later launches
                    // with other IDs check it without a fetch.
                    AppShared.blacklistCache = idSet
                    AppGlobals.log("WatchfaceActivity",
                            "\u89e3\u6790\u540e\u7684\u9ed1\u540d\u5355ID\u5217\u8868: " + idSet)
                    val blacklisted = idSet.contains(watchfaceId)
                    if (blacklisted) {
                        AppGlobals.log("WatchfaceActivity",
                                "\u5f53\u524d\u8868\u76d8 ID: " + watchfaceId
                                + " \u5728\u9ed1\u540d\u5355\u4e2d\uff0c\u51c6\u5907\u663e\u793a\u8b66\u544a\u9875\u9762")
                        // The flag is set from the main dispatcher, the same thread that composes
                        // the UI reading it.
                        withContext(Dispatchers.Main) {
                            _showWarning.value = true
                            AppGlobals.log("WatchfaceActivity", "已切换状态显示警告页面")
                        }
                    } else {
                        AppGlobals.log("WatchfaceActivity",
                                "\u5f53\u524d\u8868\u76d8 ID: " + watchfaceId
                                + " \u4e0d\u5728\u9ed1\u540d\u5355\u4e2d\uff0c\u6b63\u5e38\u8f7d\u5165")
                    }
                } catch (error: Exception) {
                    // Any failure is only logged: the warning stays hidden and the cache stays
                    // null.
                    AppGlobals.log("WatchfaceActivity",
                            "\u83b7\u53d6\u9ed1\u540d\u5355\u65f6\u53d1\u751f\u5f02\u5e38: " + error.message)
                }
            }
        } else {
            AppGlobals.log("WatchfaceActivity", "使用缓存的黑名单数据")
            // With a cache present the check is synchronous and needs no coroutine.
            if (cachedIds.contains(watchfaceId)) {
                _showWarning.value = true
            }
        }

    }

    /**
     * Called from the warning screen; it does not touch the cache, so reopening the same ID shows
     * the warning again.
     */
    private fun onWarningConfirmed() {
        AppGlobals.log("WatchfaceActivity", "用户点击了确认按钮，关闭警告页面")
        _showWarning.value = false
    }
}
