/*
 * Shows a black splash with two centered lines. Meanwhile, one LaunchedEffect asks the server for
 * a version number and compares it with the installed versionCode. It then opens either the home
 * screen or the watch face page for id 0. The HTTP call runs on the IO dispatcher. Afterwards the
 * splash waits until at least 2000 ms have passed since the effect started, then starts the chosen
 * activity and finishes itself. The OkHttpClient is a parameter so a caller can supply one; when
 * none is passed, the default expression builds a new client.
 */
package com.priledor.momoiwatchface.presentation

import android.app.Activity
import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.wear.compose.material3.Text
import unnamed.AppGlobals
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

@Composable
fun WelcomeScreen(client: OkHttpClient = OkHttpClient()) {
    val ctx = LocalContext.current
    
    // Keyed on Unit, so the check and navigation run once when the screen enters composition, not
    // on every recomposition.
    LaunchedEffect(Unit) {
        // Taken before the network call, so the 2000 ms minimum includes the check's own time.
        val startTime = System.currentTimeMillis()
        // Defaults to the home screen. Only a strictly higher online version replaces it, and any
        // failure keeps it.
        var nextIntent = Intent(ctx, HomeActivity::class.java)
        
        // The blocking execute() call has to stay off the main thread.
        withContext(Dispatchers.IO) {
            try {
                // 此处仅进行版本号比对
                val request = Request.Builder()
                    .url("http://${AppGlobals.host10}/v1api/update.txt")
                    .get()
                    .build()
                    
                // execute() blocks until the server answers or the call fails. A thrown exception
                // goes to the catch below.
                val response = client.newCall(request).execute()
                // A non-2xx answer skips the comparison and leaves the home screen as the target.
                if (response.isSuccessful) {
                    val onlineVersionStr = response.body?.string()?.trim()
                    // A missing body or non-numeric text counts as 0.
                    val onlineVersion = onlineVersionStr?.toIntOrNull() ?: 0
                    
                    // 获取本地版本号
                    val pkgInfo = ctx.packageManager.getPackageInfo(ctx.packageName, 0)
                    // toInt() keeps only the low 32 bits of longVersionCode.
                    val localVersion = pkgInfo.longVersionCode.toInt()
                    
                    AppGlobals.log("UpdateCheck", "在线版本: $onlineVersion, 本地版本: $localVersion")
                    
                    // The comparison is strict, so equal versions, a body of 0 or an unparseable
                    // body never open the update page. Example: online 12 against local 11 opens
                    // the update page; online 11 against local 11 goes home.
                    if (onlineVersion > localVersion) {
                        // 发现新版本，跳转到更新页面
                        AppGlobals.log("UpdateCheck", "发现新版本，准备跳转到更新页面 (ID: 0)")
                        // The update page is the watch face page opened with id 0.
                        val intent = Intent(ctx, WatchfaceActivity::class.java)
                        intent.putExtra("watchface_id", 0)
                        nextIntent = intent
                    }
                }
                response.close()
            } catch (e: Exception) {
                // Network and package lookup failures are logged, and launch goes on to the home
                // screen.
                AppGlobals.logError("UpdateCheck", "检查更新失败: ${e.message}", e)
            }
        }
        
        // 确保启动页至少展示 2000 毫秒
        val endTime = System.currentTimeMillis()
        // Example: a check taking 600 ms waits 1400 ms more. A check of 2000 ms or longer adds no
        // wait.
        val elapsed = endTime - startTime
        if (elapsed < 2000) {
            delay(2000 - elapsed)
        }
        
        // This runs after withContext has returned, so it is back on the effect's own dispatcher,
        // not IO.
        ctx.startActivity(nextIntent)
        // Finishing keeps Back from returning to this screen. It is skipped when the context is
        // not an Activity.
        if (ctx is Activity) {
            ctx.finish()
        }
    }

    // 全屏纯黑背景，居中
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black),
        contentAlignment = Alignment.Center
    ) {
        // The Column only stacks the two lines. The Box's Center alignment places the pair in the
        // middle of the screen.
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            Text(
                text = "欢迎使用",
                color = Color.White,
                fontSize = 24.sp, // 略小
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
            Text(
                text = "Momoi Theme",
                color = Color.White,
                fontSize = 28.sp, // 略大
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
        }
    }
}
