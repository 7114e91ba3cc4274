/*
 * Loads watch faces one by one from id 1 upward into a Compose state list, so the UI shows each
 * one as it arrives. Loading stops at the first id that returns null. refresh cancels any earlier
 * load and clears the list before starting again, and init calls it once.
 */
package com.priledor.momoiwatchface.presentation

import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.priledor.momoiwatchface.data.WatchFaceInfo
import com.priledor.momoiwatchface.data.WatchFaceRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MainViewModel : ViewModel() {
    // 表盘仓库
    private val repository = WatchFaceRepository()

    // 已加载的表盘列表（实时更新）
    val watchFaces = mutableStateListOf<WatchFaceInfo>()

    private var loadJob: Job? = null

    init {
        refresh()
    }

    // 重新加载推荐列表
    fun refresh() {
        loadJob?.cancel()
        watchFaces.clear()
        // 从序号1顺序加载表盘
        loadJob = viewModelScope.launch {
            var currentIndex = 1
            while (true) {
                // Any failure to read info.txt, not only a missing id, ends the list at that
                // point.
                val watchFace = repository.getWatchFaceInfo(currentIndex)
                if (watchFace != null) {
                    // 加载到一个显示一个
                    watchFaces.add(watchFace)
                    // 每加载一个稍作延迟
                    delay(50)
                    currentIndex++
                } else {
                    // 序号不存在时停止加载
                    break
                }
            }
        }
    }
}
