package com.priledor.momoiwatchface.presentation

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import unnamed.AppGlobals
import unnamed.DownloadScreen
import unnamed.DownloadTask
import unnamed.LaunchTask
import unnamed.ToastUtil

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
            startDownload()
        } else {
            Toast.makeText(this, "需要存储权限才能下载文件", Toast.LENGTH_SHORT).show()
            finish()
        }
    }


    private fun checkPermissionAndDownload() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startDownload()
            return
        }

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
        if (watchfaceId == -1) {
            val msg = "无效的表盘ID，跳过排行上报"
            android.util.Log.d("DownloadRank", msg)
            val context = AppGlobals.context
            if (context != null) {
                // 检查是否开启了调试Toast
                val sharedPrefs = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
                val showDebugToast = sharedPrefs.getBoolean("show_debug_toast", false)
                if (showDebugToast) {
                    val handler = AppGlobals.mainHandler
                    if (handler != null) {
                        ToastUtil.showToast(context, "D/DownloadRank: $msg", handler)
                    }
                }
            }
            return
        }
        
        // 在后台线程执行上报
        lifecycleScope.launch(Dispatchers.IO, block = LaunchTask(watchfaceId, this, null, 3))
    }

    private fun startDownload() {
        val watchfaceId = intent.getIntExtra("watchface_id", -1)
        val apkUrl = intent.getStringExtra("watchface_apk") ?: ""
        val title = intent.getStringExtra("watchface_title") ?: "未知表盘"

        if (apkUrl.isNotEmpty()) {
            // 上报下载Rank，使用表盘ID
            reportDownloadRank(watchfaceId)
            
            // 安全处理文件名，替换特殊字符
            val safeTitle = Pattern.compile("[^a-zA-Z0-9\\u4e00-\\u9fa5]").matcher(title)
                .replaceAll("_")
            val fileName = "${safeTitle}.apk"

            // 使用生命周期感知的协程作用域
            val viewModel = viewModel
            viewModel.viewModelScope.launch(
                Dispatchers.IO,
                block = DownloadTask(viewModel, apkUrl, fileName, title, null)
            )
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
        val imageUrl = "http://203.0.113.1/v3main/${watchfaceId}/image.png"

        checkPermissionAndDownload()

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
