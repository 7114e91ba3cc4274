/*
 * Shows a download screen for one watch face whose id, title, apk URL and size arrive as intent
 * extras, downloads the APK through DownloadViewModel, and installs it once it is done. onCreate
 * starts the download only while the view model is still Idle, and below Android Q it goes through
 * a storage-permission check first. startDownload also posts the id to a rank endpoint on its own
 * client. DownloadScreen collects the view model's two state flows, shows progress, and on Success
 * picks a Shizuku install, the system installer or nothing, based on saved preferences.
 */
package com.priledor.momoiwatchface.presentation

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.wear.compose.foundation.lazy.ScalingLazyColumn
import androidx.wear.compose.material3.AppScaffold
import androidx.wear.compose.material3.MaterialTheme
import androidx.wear.compose.material3.ScreenScaffold
import androidx.wear.compose.material3.Text
import coil.compose.AsyncImage
import com.priledor.momoiwatchface.presentation.theme.MomoiwatchfaceTheme
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import unnamed.AppGlobals
import unnamed.ShizukuApkInstaller

/**
 * Holds no download state itself. viewModels keeps DownloadViewModel across recreation, which is
 * why onCreate checks for Idle before it starts anything.
 */
class DownloadActivity : ComponentActivity() {
    // 下载ViewModel
    private val viewModel by viewModels<DownloadViewModel>()
    // Rank上报客户端
    val rankClient = OkHttpClient.Builder()
        .connectTimeout(10, TimeUnit.SECONDS)
        .readTimeout(10, TimeUnit.SECONDS)
        .writeTimeout(10, TimeUnit.SECONDS)
        .build()
    
    // 使用Activity Result API
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            // A grant after the prompt leads to the same download as the already-granted path.
            startDownload()
        } else {
            // On refusal the activity ends, because the view model writes into the shared Download
            // directory.
            Toast.makeText(this, "需要存储权限才能下载文件", Toast.LENGTH_SHORT).show()
            finish()
        }
    }


    private fun checkPermissionAndDownload() {
        // From Q on, no runtime storage permission is requested and the download starts directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startDownload()
            return
        }

        // Below Q, a granted permission starts at once; otherwise the launcher asks, and its
        // callback decides.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            startDownload()
        } else {
            requestPermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
    }

    // 上报下载Rank
    private fun reportDownloadRank(watchfaceId: Int) {
        // -1 is the default startDownload uses when the watchface_id extra is absent, so no report
        // is sent in that case.
        if (watchfaceId == -1) {
            AppGlobals.log("DownloadRank", "无效的表盘ID，跳过排行上报")
            return
        }
        
        // 在后台线程执行上报
        lifecycleScope.launch(Dispatchers.IO) {
            // POST http://<host10>/v1api/rank，正文为表盘ID
            try {
                val request = Request.Builder().url("http://${AppGlobals.host10}/v1api/rank")
                    .post(watchfaceId.toString().toRequestBody("text/plain".toMediaType())).build()
                // use closes the response; only the status code is logged and the body is ignored.
                rankClient.newCall(request).execute().use {
                    AppGlobals.log("DownloadRank", "排行上报完成: ${it.code}")
                }
            } catch (e: Exception) {
                // Report failures are only logged and never affect the download, which runs
                // alongside this coroutine.
                AppGlobals.logError("DownloadRank", "排行上报失败", e)
            }
        }
    }

    private fun startDownload() {
        // Reads the extras again instead of sharing onCreate's locals. An empty or missing apk URL
        // ends the activity with a toast.
        val watchfaceId = intent.getIntExtra("watchface_id", -1)
        val apkUrl = intent.getStringExtra("watchface_apk") ?: ""
        val title = intent.getStringExtra("watchface_title") ?: "未知表盘"

        if (apkUrl.isNotEmpty()) {
            // 上报下载Rank，使用表盘ID
            reportDownloadRank(watchfaceId)
            
            // 安全处理文件名，替换特殊字符
            val safeTitle = Pattern.compile("[^a-zA-Z0-9\\u4e00-\\u9fa5]").matcher(title)
                .replaceAll("_")
            // Anything other than ASCII letters, digits and common CJK ideographs becomes an
            // underscore, so "Momoi v2!" becomes Momoi_v2_.apk.
            val fileName = "${safeTitle}.apk"

            // 使用生命周期感知的协程作用域
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                // download blocks on the network, so it runs on IO in the view model's scope. That
                // scope outlives a recreated activity, so the coroutine is not tied to this
                // activity's lifecycle.
                viewModel.download(apkUrl, fileName, title)
            }
        } else {
            Toast.makeText(this, "下载链接无效", Toast.LENGTH_SHORT).show()
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 获取Intent传递的参数
        val watchfaceId = intent.getIntExtra("watchface_id", -1)
        val title = intent.getStringExtra("watchface_title") ?: "未知表盘"
        val apkUrl = intent.getStringExtra("watchface_apk")
        val size = intent.getStringExtra("watchface_size") ?: "未知大小"

        // 生成预览图URL
        val imageUrl = "http://${AppGlobals.host1}/v3main/${watchfaceId}/image.png"

        // A recreated activity finds its download already started in the surviving view model.
        if (viewModel.progress.value is DownloadState.Idle) checkPermissionAndDownload()

        // The composable receives only display values; the download itself is driven from
        // startDownload.
        setContent {
            DownloadScreen(viewModel, title, size, imageUrl)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Activity 结束时提示退出下载
        if (isFinishing) {
            Toast.makeText(this, "退出下载", Toast.LENGTH_SHORT).show()
        }
    }
}

/**
 * 下载界面：标题、大小、预览图、进度百分比与下载状态；下载结束后执行安装步骤
 */
@Composable
fun DownloadScreen(viewModel: DownloadViewModel, title: String, size: String, imageUrl: String) {
    // context is used for the toasts, for reading preferences and for starting the installer after
    // Success.
    val context = LocalContext.current
    // Every Progress emission, one per chunk read, changes state.value, so the effect below
    // restarts many times; only its Success and Error branches do any work.
    val state = viewModel.progress.collectAsState()
    val progressPercent by viewModel.progressPercent.collectAsState()
    // The effect acts on the state it was started for: reading state.value inside it could see a
    // newer Success that the next effect handles again.
    val installState = state.value
    LaunchedEffect(installState) {
        // Only Success and Error act; any other state does nothing.
        if (installState is DownloadState.Success) {
            Toast.makeText(context, "已保存到download", Toast.LENGTH_SHORT).show()
            // Preferences are read at each Success, so a setting changed during the download still
            // applies.
            val sharedPreferences = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
            // wearos2_compatible defaults to false and use_shizuku to true, so with no
            // saved settings the Shizuku path is taken.
            val wearOs2Compatible = sharedPreferences.getBoolean("wearos2_compatible", false)
            if (sharedPreferences.getBoolean("use_shizuku", true)) {
                val apkPath = installState.absolutePath
                if (apkPath != null) {
                    AppGlobals.log("ShizukuInstall", "步骤1: 获取到APK路径 -> $apkPath")
                    // A LifecycleOwner context supplies its own scope; otherwise a new scope
                    // is created on the default dispatcher.
                    val scope = if (context is LifecycleOwner) context.lifecycleScope else CoroutineScope(Dispatchers.Default)
                    // The install is launched and not awaited; this body returns at once.
                    scope.launch(Dispatchers.Default) { ShizukuApkInstaller.installApk(apkPath, context) }
                } else {
                    AppGlobals.log("ShizukuInstall", "失败: 无法获取APK文件的绝对路径")
                    Toast.makeText(context, "无法获取文件路径进行Shizuku安装", Toast.LENGTH_SHORT).show()
                }
            } else if (!wearOs2Compatible) {
                AppGlobals.log("ShizukuInstall", "未启用Shizuku，且不兼容WearOS2，尝试调用系统安装器")
                val uri = installState.uri
                // A null uri skips the installer without any message.
                if (uri != null) {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.setDataAndType(uri, "application/vnd.android.package-archive")
                    // A new task because context need not be an Activity, and read access so
                    // the installer can open the uri.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    // Any failure to start the installer ends in a toast rather than
                    // propagating.
                    try {
                        context.startActivity(intent)
                    } catch (e: Exception) {
                        Toast.makeText(context, "无法打开安装器", Toast.LENGTH_SHORT).show()
                    }
                }
            } else {
                AppGlobals.log("ShizukuInstall", "已开启WearOS2兼容，不执行自动安装")
            }
        } else if (installState is DownloadState.Error) {
            // The Error message is shown as a toast when the effect starts for that state, and the
            // same text also appears in the status item below.
            Toast.makeText(context, installState.message, Toast.LENGTH_SHORT).show()
        }
    }
    MomoiwatchfaceTheme {
        AppScaffold {
            // timeText is empty, so no clock is drawn at the top.
            ScreenScaffold(timeText = {}) { contentPadding ->
                ScalingLazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = contentPadding,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    item {
                        // Coil loads the preview from the URL built in onCreate and crops it into
                        // an 80 dp circle.
                        AsyncImage(
                            model = imageUrl,
                            contentDescription = title,
                            modifier = Modifier.size(80.dp).clip(CircleShape),
                            contentScale = ContentScale.Crop
                        )
                    }
                    item { Text(title, style = MaterialTheme.typography.titleMedium, textAlign = TextAlign.Center) }
                    item { Text("大小: $size", style = MaterialTheme.typography.bodySmall) }
                    // progressPercent is already formatted, for example 42.5, and stays at 0.0
                    // when the server sends no length.
                    item { Text("$progressPercent%", style = MaterialTheme.typography.titleLarge) }
                    item {
                        // Idle, Downloading and Progress all display as downloading.
                        when (val current = state.value) {
                            is DownloadState.Success -> Text("下载完成")
                            is DownloadState.Error -> Text(current.message, color = MaterialTheme.colorScheme.error, textAlign = TextAlign.Center)
                            else -> Text("下载中")
                        }
                    }
                }
            }
        }
    }
}
