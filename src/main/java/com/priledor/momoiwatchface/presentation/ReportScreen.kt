/*
 * Builds a scrollable notice page: a list of fixed items sits above a Large pink edge button that
 * confirms. ReportScreen makes one list state and hands it to both ScreenScaffold and
 * ReportListContent. The scaffold's inner padding goes to the list as its content padding.
 * ReportButtonContent fills the edge-button slot and calls onConfirm when tapped.
 */
package com.priledor.momoiwatchface.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.wear.compose.foundation.lazy.ScalingLazyColumn
import androidx.wear.compose.foundation.lazy.ScalingLazyListState
import androidx.wear.compose.foundation.lazy.rememberScalingLazyListState
import androidx.wear.compose.material3.ButtonDefaults
import androidx.wear.compose.material3.EdgeButton
import androidx.wear.compose.material3.EdgeButtonSize
import androidx.wear.compose.material3.MaterialTheme
import androidx.wear.compose.material3.ScreenScaffold
import androidx.wear.compose.material3.Text

@Composable
fun ReportScreen(
    onBack: () -> Unit,
    onConfirm: () -> Unit
) {
    // One state is shared so ScreenScaffold follows the same scroll position as the list.
    val columnState = rememberScalingLazyListState()

    ScreenScaffold(
        scrollState = columnState,
        edgeButton = { ReportButtonContent(onConfirm) }
    ) {
        // The scaffold's padding, used as content padding, keeps the last items clear of the edge
        // button.
        ReportListContent(columnState, it)
    }
}

/**
 * The BoxScope receiver matches the scaffold's edgeButton slot.
 */
@Composable
private fun BoxScope.ReportButtonContent(onConfirm: () -> Unit) {
    // The colors are set explicitly, so the button keeps this fill and label color whatever
    // MaterialTheme supplies.
    EdgeButton(
        onClick = onConfirm,
        buttonSize = EdgeButtonSize.Large,
        colors = ButtonDefaults.buttonColors(
            containerColor = Color(0xFFF29C9F),
            contentColor = Color(0xFF4A0E15)
        )
    ) {
        // The Row centers its single label vertically inside the button.
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = "我明白了",
                style = MaterialTheme.typography.labelMedium
            )
        }
    }
}

@Composable
private fun ReportListContent(columnState: ScalingLazyListState, contentPadding: PaddingValues) {
    // fillMaxSize gives the list the whole screen. The padding it receives comes from the
    // scaffold, so it tracks the edge button's size rather than a fixed value.
    ScalingLazyColumn(
        contentPadding = contentPadding,
        modifier = Modifier.fillMaxSize(),
        state = columnState,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Items show in this order. Each spacer item adds to the 8 dp gap already placed between
        // every item.
        item { exclamationBadge() }
        // The spacer items sit back to back, so their heights and the 8 dp gaps around each of
        // them all add up.
        item { smallSpacer() }
        item { largeSpacer() }
        item { reportTitle() }
        item { unusableHint() }
        item { spacerBeforeNote() }
        item { spacerBeforeUnusable() }
        item { updateNote() }
        item { confirmHint() }
    }
}
