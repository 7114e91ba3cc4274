package com.priledor.momoiwatchface.data

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.GenericSuspendTask
import unnamed.IndexedSuspendTask
import unnamed.WatchFaceRepositoryTask

class WatchFaceRepository {
    companion object {
        private const val LIST_URL = "http://203.0.113.1/v3main/list.txt"
        private const val BASE_URL = "http://203.0.113.1/v3main"
    }

    // 随机获取指定数量的表盘（默认10个）
    suspend fun getRandomWatchFaces(count: Int = 10): List<WatchFaceInfo> =
        withContext(Dispatchers.IO, WatchFaceRepositoryTask(this, count, null, 1))

    // 获取总数量
    suspend fun getTotalCount(): Int =
        withContext(Dispatchers.IO, GenericSuspendTask(2, null, 5))

    // 根据ID获取表盘信息
    suspend fun getWatchFaceInfo(id: Int): WatchFaceInfo? =
        withContext(Dispatchers.IO, IndexedSuspendTask(id, null, 3))
}
