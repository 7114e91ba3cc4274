/*
 * Shows a confirmation screen for reporting a watch face as unusable, using the id passed in the
 * launching intent. Confirming posts that id to the report endpoint on AppGlobals.host1 and closes
 * the page, while going back only closes it. The network call runs in the background, and its
 * outcome reaches only the log. The composables below are the screen's building blocks and can
 * only be called inside a ScalingLazyListItemScope or a RowScope.
 */
package com.priledor.momoiwatchface.presentation

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.priledor.momoiwatchface.presentation.theme.MomoiwatchfaceTheme
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import unnamed.AppGlobals
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.wear.compose.foundation.lazy.ScalingLazyListItemScope
import androidx.wear.compose.material3.Icon
import androidx.wear.compose.material3.MaterialTheme
import androidx.wear.compose.material3.Text

class ReportActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the intent has no "watchface_id" extra, this is -1, and sendReport still sends -1
        // because it does no check.
        val watchfaceId = intent.getIntExtra("watchface_id", -1)
        setContent {
            MomoiwatchfaceTheme {
                // sendReport only enqueues the call, so finish() runs at once without waiting for
                // the server's answer.
                ReportScreen(onBack = { finish() }, onConfirm = {
                    sendReport(watchfaceId)
                    finish()
                })
            }
        }
    }

    // 报告该表盘无法使用; the call outlives the page, which closes at once.
    private fun sendReport(watchfaceId: Int) {
        // The body is the id as decimal text, so id 42 is sent as "42".
        val body = watchfaceId.toString().toRequestBody("text/plain; charset=utf-8".toMediaType())
        // The host is read from AppGlobals each time a report is sent, so a change to host1
        // affects later reports only.
        val request = Request.Builder().url("http://${AppGlobals.host1}/v1api/report").post(body).build()
        // Each report creates a new OkHttpClient, and enqueue runs the call on OkHttp's own
        // thread, so neither callback runs on the main thread.
        OkHttpClient().newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // A failure is only logged, because the page has already closed and there is no UI
                // left to inform.
                AppGlobals.logError("ReportActivity", "报告发送失败: ${e.message}", e)
            }

            override fun onResponse(call: Call, response: Response) {
                // OkHttp calls onResponse for any HTTP status, error codes included, so the code
                // is logged here rather than being treated as success.
                AppGlobals.log("ReportActivity", "报告已发送: $watchfaceId, ${response.code}")
                // Closing the response frees its connection, because the body is never read.
                response.close()
            }
        })
    }
}

@Composable
fun ScalingLazyListItemScope.exclamationBadge() {
    // The 48dp pink circle with a centred bold "!" serves as the warning mark.
    Box(
        modifier = Modifier
            .size(48.dp)
            .clip(CircleShape)
            .background(Color(0xfff29c9f)),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = "!",
            color = Color(0xff4a0e15),
            fontSize = 28.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}

@Composable
fun ScalingLazyListItemScope.smallSpacer() {
    // This gap is 4dp, while the other spacers are 8dp and 32dp.
    Spacer(Modifier.height(4.dp))
}

@Composable
fun ScalingLazyListItemScope.largeSpacer() {
    Spacer(Modifier.height(32.dp))
}

@Composable
fun ScalingLazyListItemScope.reportTitle() {
    Text(
        text = "确认要报告吗",
        color = Color.White,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.titleLarge,
    )
}

@Composable
fun RowScope.confirmIcon() {
    // This needs a RowScope, so it can only be used inside a row, such as a button's content.
    Icon(
        Icons.Default.Check, contentDescription = "Confirm",
        modifier = Modifier.size(32.dp)
    )
}

@Composable
fun ScalingLazyListItemScope.spacerBeforeNote() {
    Spacer(Modifier.height(8.dp))
}

@Composable
fun ScalingLazyListItemScope.unusableHint() {
    Text(
        text = "该表盘无法使用？",
        color = Color.White,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.bodyLarge,
    )
}

@Composable
fun ScalingLazyListItemScope.spacerBeforeUnusable() {
    Spacer(Modifier.height(8.dp))
}

@Composable
fun ScalingLazyListItemScope.confirmHint() {
    Text(
        text = "如确认,请点击下方按钮",
        color = Color(0xfff29c9f),
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.bodyMedium,
    )
}

@Composable
fun ScalingLazyListItemScope.updateNote() {
    // The horizontal padding keeps this long note off the screen edges so that it wraps.
    Text(
        text = "如果安装后出现“该表盘需要更新”或无法显示，请报告该表盘",
        modifier = Modifier.padding(horizontal = 16.dp),
        color = Color.White,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.bodyMedium,
    )
}
