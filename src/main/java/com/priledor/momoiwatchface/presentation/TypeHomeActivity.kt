/*
 * Shows a Wear OS screen that lists watch face IDs for one category as two-column rows of tappable
 * cards, with the data fetched as plain text over HTTP. The activity reads a category extra and
 * passes it to TypeHomeScreen. That screen runs one of two loaders on the IO dispatcher and
 * switches between loading, error, empty and grid states. Each card loads a preview image from the
 * same host, retrying with growing delays by changing a request parameter. Tapping a card opens
 * WatchfaceActivity with the ID parsed as an integer.
 */
package com.priledor.momoiwatchface.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.wear.compose.foundation.lazy.ScalingLazyColumn
import androidx.wear.compose.foundation.lazy.rememberScalingLazyListState
import androidx.wear.compose.foundation.lazy.items
import androidx.wear.compose.material3.Card
import androidx.wear.compose.material3.CardDefaults
import androidx.wear.compose.material3.MaterialTheme
import androidx.wear.compose.material3.Text
import androidx.wear.compose.material3.TimeText
import coil.compose.SubcomposeAsyncImage
import coil.request.ImageRequest
import com.priledor.momoiwatchface.presentation.theme.MomoiwatchfaceTheme
import unnamed.AppGlobals
import unnamed.ToastUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.net.URL

class TypeHomeActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra falls back to "all", so the screen then lists every ID from 1 up to the
        // count published on the server.
        val category = intent.getStringExtra("category") ?: "all"
        setContent { MomoiwatchfaceTheme { TypeHomeScreen(category) } }
    }
}

@Composable
fun TypeHomeScreen(category: String) {
    // IDs are kept as strings because category lines supply them as text; the "all" loader
    // converts its numbers to match.
    var watchFaceIds by remember { mutableStateOf<List<String>>(emptyList()) }
    var isLoading by remember { mutableStateOf(true) }
    var errorMessage by remember { mutableStateOf<String?>(null) }

    // Keyed on category, so the load reruns only when the category changes. Loading is set and the
    // error is cleared first, so a rerun never shows stale error text.
    LaunchedEffect(category) {
        isLoading = true
        errorMessage = null
        try {
            watchFaceIds = if (category == "all") {
                loadAllWatchFaces()
            } else {
                loadCategoryData(category)
            }
        } catch (e: Exception) {
            errorMessage = "加载失败，请检查网络连接"
            watchFaceIds = emptyList()
        } finally {
            // Runs on success and failure alike, so the screen always leaves the loading state
            // once the fetch ends.
            isLoading = false
        }
    }

    // Unknown keys still load data through loadCategoryData but get a generic title.
    val categoryTitle = when(category) {
        "minimal" -> "极简"
        "analog" -> "模拟"
        "digital" -> "数字"
        "acg" -> "ACGN"
        "all" -> "全部"
        else -> "分类"
    }

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        TimeText(modifier = Modifier.align(Alignment.TopCenter))

        // The title sits 40dp down, below TimeText; the list's 80dp top padding keeps the first
        // row clear of both.
        Text(
            text = categoryTitle,
            style = MaterialTheme.typography.titleMedium,
            color = MaterialTheme.colorScheme.onBackground,
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(top = 40.dp)
        )

        // Branch order matters: the catch block sets the list empty, so checking emptiness before
        // the error would hide the error message behind the "no watch faces" text.
        when {
            isLoading -> {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = "加载中...",
                        style = MaterialTheme.typography.bodyMedium,
                        color = MaterialTheme.colorScheme.onBackground
                    )
                }
            }
            errorMessage != null -> {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = errorMessage!!,
                        style = MaterialTheme.typography.bodyMedium,
                        color = MaterialTheme.colorScheme.error,
                        textAlign = TextAlign.Center,
                        modifier = Modifier.padding(16.dp)
                    )
                }
            }
            watchFaceIds.isEmpty() -> {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = "该分类暂无表盘",
                        style = MaterialTheme.typography.bodyMedium,
                        color = MaterialTheme.colorScheme.onBackground
                    )
                }
            }
            else -> {
                val scalingLazyListState = rememberScalingLazyListState()

                // Two watch faces per row
                val watchFacePairs = watchFaceIds.chunked(2)

                ScalingLazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    state = scalingLazyListState,
                    contentPadding = PaddingValues(top = 80.dp, bottom = 20.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // chunked(2) pairs the IDs in order, e.g. five IDs give [1,2], [3,4], [5], one
                    // Row per pair.
                    items(watchFacePairs) { pair ->
                        Row(
                            modifier = Modifier
                                .fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(2.dp),
                            verticalAlignment = Alignment.Top
                        ) {
                            pair.forEach { id ->
                                TypeWatchFaceCard(
                                    id = id,
                                    modifier = Modifier.weight(1f)
                                )
                            }
                            // With an odd count the last pair has one ID; the spacer takes the
                            // second weight, so the lone card stays half width instead of
                            // stretching across the row.
                            if (pair.size == 1) {
                                Spacer(Modifier.weight(1f))
                            }
                        }
                    }
                }
            }
        }
    }
}

@Composable
fun TypeWatchFaceCard(
    id: String,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current

    Card(
        onClick = {
            val watchfaceIdInt = id.toIntOrNull() ?: -1
            AppGlobals.log("TypeHome", "点击卡片，传递ID: $id (转换为int: $watchfaceIdInt)")
            val intent = Intent(
                context,
                WatchfaceActivity::class.java
            ).apply {
                // The extra is an Int, not the String ID shown on the card.
                putExtra("watchface_id", watchfaceIdInt)
            }
            AppGlobals.log("TypeHome", "启动WatchfaceActivity，ID: $watchfaceIdInt")
            context.startActivity(intent)
        },
        modifier = modifier
            .height(132.dp),
        shape = RoundedCornerShape(24.dp),
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surfaceContainer
        )
    ) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center
            ) {
                Box(
                    modifier = Modifier
                        .size(85.dp)
                        .clip(CircleShape),
                    contentAlignment = Alignment.TopStart
                ) {
                    val imageUrl = "http://${AppGlobals.host10}/v3main/$id/image.png"
                    
                    // retryCount counts retries already scheduled; it is remembered inside the
                    // card, so it only counts failures for this card.
                    var retryCount by remember { mutableIntStateOf(0) }
                    // A new value makes a new request, so the image loads again after a retry's delay.
                    var loadAttempt by remember { mutableIntStateOf(0) }
                    val maxRetries = 3
                    
                    // The listener callbacks only log start, success and failure. Retrying is
                    // driven by the error slot below, not by onError.
                    val imageRequest = ImageRequest.Builder(context)
                        .data(imageUrl)
                        .setParameter("attempt", loadAttempt, null)
                        .crossfade(true)
                        .listener(
                            onStart = { request ->
                                val dataSource = request.data
                                AppGlobals.log("ImageLoader", "[开始] URL: $imageUrl, 数据源: $dataSource")
                            },
                            onSuccess = { request, result ->
                                val dataSource = result.dataSource
                                val isSampled = result.isSampled
                                AppGlobals.log("ImageLoader", "[成功] URL: $imageUrl, 来源: $dataSource, 是否采样: $isSampled")
                            },
                            onError = { request, result ->
                                val errorMessage = result.throwable.message ?: "未知错误"
                                val errorType = result.throwable.javaClass.simpleName
                                AppGlobals.logError("ImageLoader", "[错误] URL: $imageUrl, 错误类型: $errorType, 错误信息: $errorMessage", result.throwable)
                            }
                        )
                        .build()
                    
                    SubcomposeAsyncImage(
                        model = imageRequest,
                        contentDescription = "Watch Face $id",
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop, 
                        loading = {
                            Box(
                                modifier = Modifier.fillMaxSize(),
                                contentAlignment = Alignment.Center
                            ) {
                                androidx.compose.material3.CircularProgressIndicator(
                                    modifier = Modifier.size(20.dp),
                                    strokeWidth = 2.dp
                                )
                            }
                        },
                        error = {
                            LaunchedEffect(Unit) {
                                // This effect runs each time the error content is composed. With
                                // maxRetries 3, the delays are 500, 1000 and 1500 ms. After the
                                // fourth failed request, the give-up branch runs instead.
                                if (retryCount < maxRetries) {
                                    retryCount++
                                    val delayTime = 500L * retryCount
                                    val message = "[重试] URL: $imageUrl, 次数: $retryCount/$maxRetries, 延迟: ${delayTime}ms"
                                    Log.w("ImageLoader", message)
                                    val toastText = "W/ImageLoader: $message"
                                    val appContext = AppGlobals.appContext
                                    // The debug toast needs both an app context and the
                                    // show_debug_toast preference, which defaults to false;
                                    // otherwise only the log line is written.
                                    if (appContext != null && appContext.getSharedPreferences("app_prefs", Context.MODE_PRIVATE).getBoolean("show_debug_toast", false)) {
                                        val handler = AppGlobals.mainHandler
                                        // Without a main handler the toast is skipped, but the
                                        // retry still goes ahead.
                                        if (handler != null) {
                                            ToastUtil.showToast(appContext, toastText, handler)
                                        }
                                    }
                                    delay(delayTime)
                                    // The retry uses the new counter value, so the attempt
                                    // parameter becomes 1, 2, then 3. Each value differs from the
                                    // last, which makes the next request a new one.
                                    loadAttempt = retryCount
                                } else {
                                    // Nothing resets retryCount after this, so the card keeps
                                    // showing "?" until it leaves composition.
                                    AppGlobals.logError("ImageLoader", "[放弃] URL: $imageUrl, 已达到最大重试次数($maxRetries)，停止重试", null)
                                }
                            }
                            Box(
                                modifier = Modifier.fillMaxSize(),
                                contentAlignment = Alignment.Center
                            ) {
                                Text(
                                    text = "?",
                                    style = MaterialTheme.typography.bodySmall,
                                    color = MaterialTheme.colorScheme.onSurfaceVariant
                                )
                            }
                        }
                    )
                }
                
                // The caption shows the raw string ID, even when it could not be parsed for the
                // click extra.
                Text(
                    text = id,
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurface,
                    modifier = Modifier.padding(top = 2.dp)
                )
            }
        }
    }
}

/**
 * Reads a single number from list.txt and returns IDs from 1 to that number. For example, "42"
 * with surrounding whitespace gives "1" through "42". Non-numeric text returns an empty list, and
 * so does zero or a negative count, because the range is empty. Read failures are not caught here;
 * they reach the catch in TypeHomeScreen.
 */
private suspend fun loadAllWatchFaces(): List<String> = withContext(Dispatchers.IO) {
    val countUrl = URL("http://${AppGlobals.host10}/v3main/list.txt")
    val countText = countUrl.readText()
    val maxId = countText.trim().toIntOrNull() ?: return@withContext emptyList()

    return@withContext (1..maxId).map { it.toString() }
}

/**
 * Fetches type.txt and returns the IDs listed for one category, or an empty list if the category
 * is absent. Network errors propagate to the caller, as in loadAllWatchFaces.
 */
private suspend fun loadCategoryData(category: String): List<String> = withContext(Dispatchers.IO) {
    val typeUrl = URL("http://${AppGlobals.host10}/v3main/type.txt")
    val typeText = typeUrl.readText()

    val categoryMap = mutableMapOf<String, List<String>>()

    // Each line has the form "category=id1,id2,..."
    typeText.lines().forEach { line ->
        if (line.isNotEmpty()) {
            // Lines with no "=" or with more than one "=" yield a part count other than 2 and are
            // skipped. A whitespace-only line passes the emptiness check but is dropped here.
            val parts = line.split("=")
            if (parts.size == 2) {
                val categoryName = parts[0].trim()
                // Blank entries are removed after trimming, so "acg= 3, 7,,9" gives ["3", "7",
                // "9"].
                val ids = parts[1].trim().split(",").map { it.trim() }.filter { it.isNotEmpty() }
                // If a category appears on more than one line, the last line replaces the earlier
                // ones.
                categoryMap[categoryName] = ids
            }
        }
    }

    // Only exact, case-sensitive matches on the trimmed category name are found; a miss gives an
    // empty list and the screen's empty state.
    categoryMap[category] ?: emptyList()
}
