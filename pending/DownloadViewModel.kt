package com.priledor.momoiwatchface.presentation

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.MutableStateFlow
import okhttp3.OkHttpClient
import unnamed.DownloadState

class DownloadViewModel(application: Application) :
    AndroidViewModel(application) {

    // 进度状态流
    private val _progress = MutableStateFlow(DownloadState.Initial)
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
     * 取消所有OkHttp请求
     */
    override fun onCleared() {
        client.dispatcher.cancelAll()
    }
}
