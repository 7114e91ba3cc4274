/*
 * Downloads one APK with OkHttp into the shared Download directory, streaming it in 8 KB chunks.
 * Along the way it publishes a DownloadState and a formatted percentage through two StateFlows
 * that DownloadScreen collects. download blocks, so callers run it off the main thread. It moves
 * from Idle to Downloading, then through repeated Progress states, and ends in Success with a
 * FileProvider uri and path, or in Error on a bad status or any exception. onCleared cancels the
 * client's calls when the view model goes away.
 */
package com.priledor.momoiwatchface.presentation

import android.app.Application
import android.os.Environment
import androidx.core.content.FileProvider
import androidx.lifecycle.AndroidViewModel
import java.io.File
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.MutableStateFlow
import okhttp3.OkHttpClient
import okhttp3.Request
import unnamed.AppGlobals

class DownloadViewModel(application: Application) :
    AndroidViewModel(application) {

    // 进度状态流
    private val _progress = MutableStateFlow<DownloadState>(DownloadState.Idle)
    /**
     * Exposed as the same MutableStateFlow. It starts at Idle, which DownloadActivity checks
     * before starting a download.
     */
    val progress = _progress

    // 专门用于UI显示的进度百分比
    private val _progressPercent = MutableStateFlow("0.0")
    val progressPercent = _progressPercent

    // 创建OkHttp客户端
    val client = OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .writeTimeout(30, TimeUnit.SECONDS)
        .build()

    /**
     * 下载APK到公共Download目录，更新progress与progressPercent
     */
    fun download(url: String, fileName: String, title: String) {
        try {
            AppGlobals.log("Download", "开始下载 $title: $url")
            _progress.value = DownloadState.Downloading
            client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                if (!response.isSuccessful) {
                    _progress.value = DownloadState.Error("下载失败: HTTP ${response.code}")
                    // Returning inside use still closes the response.
                    return
                }
                val body = response.body!!
                val total = body.contentLength()
                val dir = File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DOWNLOADS)
                dir.mkdirs()
                val file = File(dir, fileName)
                var downloaded = 0L
                body.byteStream().use { input ->
                    file.outputStream().use { output ->
                        val buffer = ByteArray(8192)
                        var read = input.read(buffer)
                        while (read >= 0) {
                            output.write(buffer, 0, read)
                            downloaded += read
                            // contentLength is -1 when unknown, so fraction stays 0. With a total
                            // of 2,000,000 and 500,000 bytes read, fraction is 0.25 and the text
                            // is 25.0.
                            val fraction = if (total > 0) downloaded.toFloat() / total else 0f
                            _progress.value = DownloadState.Progress(fraction, downloaded, total)
                            // Locale.US keeps a dot as the decimal separator whatever the device
                            // locale.
                            _progressPercent.value = String.format(Locale.US, "%.1f", fraction * 100)
                            read = input.read(buffer)
                        }
                    }
                }
                AppGlobals.log("Download", "下载完成: ${file.absolutePath}")
                val app = getApplication<Application>()
                // The authority is packageName plus .fileprovider. getUriForFile throws if no
                // provider with that authority covers the path, and the catch turns that into
                // Error.
                val uri = FileProvider.getUriForFile(app, "${app.packageName}.fileprovider", file)
                _progress.value = DownloadState.Success(uri, file.absolutePath)
            }
        } catch (e: Exception) {
            AppGlobals.logError("Download", "下载失败", e)
            _progress.value = DownloadState.Error("下载失败: ${e.message}")
        }
    }

    /**
     * 取消所有OkHttp请求
     */
    override fun onCleared() {
        // Cancelling makes a running execute or stream read fail, which download reports as Error.
        client.dispatcher.cancelAll()
    }
}
