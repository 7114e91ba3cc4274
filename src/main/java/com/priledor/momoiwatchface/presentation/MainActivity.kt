/*
 * Launcher activity that shows WelcomeScreen with a shared OkHttp client. On each creation,
 * including recreation, it posts the device model, the app version and a fixed address string to a
 * device endpoint. A duplicate launch into an existing task is finished before any UI is set or
 * any report is sent. The post runs on IO in its own scope, and its result is discarded apart from
 * logging errors.
 */
package com.priledor.momoiwatchface.presentation

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import unnamed.AppGlobals
import com.priledor.momoiwatchface.presentation.theme.MomoiwatchfaceTheme
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

class MainActivity : ComponentActivity() {
    // OkHttp客户端
    val client = OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .writeTimeout(30, TimeUnit.SECONDS)
        .build()
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        // 非任务根且由启动器启动时直接结束
        if (!isTaskRoot) {
            val intentAction = intent.action

            val hasCategoryLauncher = intent.hasCategory(Intent.CATEGORY_LAUNCHER)
            if (hasCategoryLauncher && Intent.ACTION_MAIN == intentAction) {
                finish()
                return
            }
        }

        // 应用主题

        setContent {
            MomoiwatchfaceTheme {
                WelcomeScreen(client)
            }
        }
        
        // 发送设备信息请求
        sendDeviceInfo()
    }
    
    // 获取本地IP地址
    private fun getLocalIpAddress(): String {
        // 在发送数据时使用固定值
        return "1.1.1.1"
    }
    
    // 发送设备信息的方法
    private fun sendDeviceInfo() {
        // 获取设备信息
        val modelStr = Build.MODEL
        // The version falls back to 未知 if the package lookup throws or has no versionName.
        var versionStr = "未知"
        try {
            val packageInfo = packageManager.getPackageInfo(packageName, 0)
            versionStr = packageInfo.versionName ?: "未知"
        } catch (e: Exception) {
            // 忽略异常
        }
        
        // 构建请求参数
        val modelParam = "$modelStr[$versionStr]"
        
        // 获取IP地址（在发送数据时使用固定值）
        val ipAddr = getLocalIpAddress()
        
        // 构建信息字符串
        val infoMsg = "设备型号: $modelStr, 版本: $versionStr, IP地址: $ipAddr"
        
        // 记录普通信息
        AppGlobals.log("MainActivity", infoMsg)
        
        // 异步发送请求，忽略结果
        CoroutineScope(SupervisorJob() + Dispatchers.Main).launch(
            Dispatchers.IO
        ) {
            // The body has two lines: the model with the version in brackets, such as Watch[1.0],
            // then the address string. The scope is not tied to the activity, so the post
            // continues after the activity finishes.
            try {
                val body = "$modelParam\n$ipAddr".toRequestBody("text/plain; charset=utf-8".toMediaType())
                val request = Request.Builder().url("http://${AppGlobals.host10}/v1api/device").post(body).build()
                // The response is closed at once without being read.
                client.newCall(request).execute().close()
            } catch (e: Exception) {
                AppGlobals.logError("MainActivity", "设备信息发送失败: ${e.message}", e)
            }
        }
    }
}
