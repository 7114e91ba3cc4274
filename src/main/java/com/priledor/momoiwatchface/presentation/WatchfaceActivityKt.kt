package com.priledor.momoiwatchface.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Info
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.wear.compose.material3.CircularProgressIndicator
import androidx.wear.compose.material3.Icon
import androidx.wear.compose.material3.MaterialTheme
import androidx.wear.compose.material3.Text
import androidx.wear.compose.material3.TimeText

internal object WatchfaceActivityKt {
    @androidx.compose.runtime.Composable
    fun scalingSpacer16(scope: androidx.wear.compose.foundation.lazy.ScalingLazyListItemScope) {
        Spacer(Modifier.height(16.dp))
    }
    @androidx.compose.runtime.Composable
    fun checkIconContent(scope: androidx.compose.foundation.layout.RowScope) {
        // The contentDescription is what screen readers announce for this icon, so it should stay
        // meaningful.
        Icon(imageVector = Icons.Default.Check, contentDescription = "Confirm", modifier = Modifier.size(24.dp))
    }
    @androidx.compose.runtime.Composable
    fun hintTextContent(scope: androidx.wear.compose.foundation.lazy.ScalingLazyListItemScope) {
        // The explicit "\n" fixes where the line breaks, whatever the available width; keep it if
        // the text is edited.
        Text(
                text = "如果您执意要查看该表盘，\n请点击下方按钮", color = Color.Gray,
                textAlign = TextAlign.Center, style = MaterialTheme.typography.bodySmall
            )
    }
    @androidx.compose.runtime.Composable
    fun spacer4BeforeTitle(scope: androidx.wear.compose.foundation.lazy.ScalingLazyListItemScope) {
        Spacer(Modifier.height(4.dp))
    }
    @androidx.compose.runtime.Composable
    fun reportIconContent(scope: androidx.compose.foundation.layout.RowScope) {
        // The contentDescription is read aloud by accessibility services in place of the icon.
        Icon(imageVector = Icons.Default.Info, contentDescription = "Report", modifier = Modifier.size(24.dp))
    }
    @androidx.compose.runtime.Composable
    fun spacer4AfterTitle(scope: androidx.wear.compose.foundation.lazy.ScalingLazyListItemScope) {
        Spacer(Modifier.height(4.dp))
    }
    @androidx.compose.runtime.Composable
    fun loadingIndicatorContent(scope: coil.compose.SubcomposeAsyncImageScope, loading: coil.compose.AsyncImagePainter.State.Loading) {
        // fillMaxSize lets the spinner center within the whole image slot, not just its own 40dp.
        androidx.compose.foundation.layout.Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(modifier = Modifier.size(40.dp))
            }
    }
    @androidx.compose.runtime.Composable
    fun exclamationBadgeContent(scope: androidx.wear.compose.foundation.lazy.ScalingLazyListItemScope) {
        // The clip comes before the background so the fill is painted only inside the circle; with
        // the order swapped, the square background would show past the round edge.
        Box(
            modifier = Modifier
                .size(36.dp)
                .clip(CircleShape)
                .background(Color(0xFFE5D4FF)),
            contentAlignment = Alignment.Center
        ) {
            Text(text = "!", color = Color(0xFF320073), style = MaterialTheme.typography.titleLarge)
        }
    }
    @androidx.compose.runtime.Composable
    fun reportedNoticeText(scope: androidx.wear.compose.foundation.lazy.ScalingLazyListItemScope) {
        Text(text = "有用户报告该表盘无法\n使用", color = Color.LightGray, textAlign = TextAlign.Center, style = MaterialTheme.typography.bodyMedium)
    }
    @androidx.compose.runtime.Composable
    fun timeTextContent() {
        // With no arguments, TimeText shows the default current-time display.
        TimeText()
    }
    @androidx.compose.runtime.Composable
    fun scalingSpacer16Trailing(scope: androidx.wear.compose.foundation.lazy.ScalingLazyListItemScope) {
        Spacer(Modifier.height(16.dp))
    }
    @androidx.compose.runtime.Composable
    fun spacer4BeforeHint(scope: androidx.wear.compose.foundation.lazy.ScalingLazyListItemScope) {
        // These 4dp spacers are separate functions, so changing one height leaves the others
        // unchanged.
        Spacer(Modifier.height(4.dp))
    }
    @androidx.compose.runtime.Composable
    fun spacer4BeforeNotice(scope: androidx.wear.compose.foundation.lazy.ScalingLazyListItemScope) {
        Spacer(Modifier.height(4.dp))
    }
    @androidx.compose.runtime.Composable
    fun blockedNoticeText(scope: androidx.wear.compose.foundation.lazy.ScalingLazyListItemScope) {
        // The explicit line break is part of the string; TextAlign.Center centers each of the two
        // lines separately.
        Text(text = "该表盘被报告为\n无法使用", color = Color.White, textAlign = TextAlign.Center, style = MaterialTheme.typography.titleMedium)
    }
    @androidx.compose.runtime.Composable
    fun installNoticeText(scope: androidx.wear.compose.foundation.lazy.ScalingLazyListItemScope) {
        Text(text = "安装后可能出现“该表盘\n需要更新”或无法显示", color = Color.LightGray, textAlign = TextAlign.Center, style = MaterialTheme.typography.bodyMedium)
    }
}
