/*
 * Supplies loading-slot content for a Coil subcomposed async image: a box filling the available
 * space centres a small muted text marker.
 */
package com.priledor.momoiwatchface.presentation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.wear.compose.material3.MaterialTheme
import androidx.wear.compose.material3.Text
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope

// 图片加载中的占位内容
val imageLoadingPlaceholder: @Composable (SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit) = @Composable { state ->
  Box(
    modifier = Modifier.fillMaxSize(),
    contentAlignment = Alignment.Center) {
    // Takes its colour and small body style from the Wear Material 3 theme, so the marker follows
    // the active theme.
    Text(text = "...", color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
  }
}
