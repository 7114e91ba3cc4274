/*
 * Animates a scaling lazy list back to index 0, suspending until done.
 */
package com.priledor.momoiwatchface.presentation

import androidx.wear.compose.foundation.lazy.ScalingLazyListState

/**
 * 滚动到第一项
 */
suspend fun scrollToFirstItem(listState: ScalingLazyListState) {
    listState.animateScrollToItem(0)
}
