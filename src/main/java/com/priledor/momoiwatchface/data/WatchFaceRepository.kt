/*
 * Fetches watch-face data over HTTP from a host taken from AppGlobals. A count file gives the
 * total, and each id has a folder whose info.txt becomes a WatchFaceInfo with image and apk URLs
 * built from the same base. All network reads run on Dispatchers.IO.
 */
package com.priledor.momoiwatchface.data

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.AppGlobals
import java.net.URL

class WatchFaceRepository {
    companion object {
        /**
         * list.txt must hold one integer. A body that is not a number gives 0, which makes (1..0)
         * empty in getRandomWatchFaces, while a network failure there is not caught.
         */
        private val LIST_URL = "http://${AppGlobals.host1}/v3main/list.txt"
        private val BASE_URL = "http://${AppGlobals.host1}/v3main"
    }

    // 随机获取指定数量的表盘（默认10个）
    suspend fun getRandomWatchFaces(count: Int = 10): List<WatchFaceInfo> =
        withContext(Dispatchers.IO) {
            (1..getTotalCount()).shuffled().take(count).mapNotNull { getWatchFaceInfo(it) }
        }

    // 获取总数量
    suspend fun getTotalCount(): Int =
        withContext(Dispatchers.IO) { URL(LIST_URL).readText().trim().toIntOrNull() ?: 0 }

    // 根据ID获取表盘信息
    suspend fun getWatchFaceInfo(id: Int): WatchFaceInfo? =
        withContext(Dispatchers.IO) {
            // info.txt holds "key,value" lines; a face without one (or no server) gives null.
            val info = try {
                URL("$BASE_URL/$id/info.txt").readText().lines()
                    .filter { it.contains(",") }
                    .associate { it.substringBefore(",") to it.substringAfter(",").trim() }
            } catch (e: Exception) {
                return@withContext null
            }
            // Keys missing from info.txt become empty strings, and the image and apk URLs are
            // built from the id without checking that they exist.
            WatchFaceInfo(
                id, info["title"] ?: "", info["text"] ?: "", info["copyright"] ?: "",
                info["size"] ?: "", info["date"] ?: "",
                "$BASE_URL/$id/image.png", "$BASE_URL/$id/face.apk"
            )
        }
}
