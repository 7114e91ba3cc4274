/*
 * Shows a scrollable about page on a watch screen. The theme wrapper calls the screen, and the
 * screen remembers one list state. That state goes to both the scaffold and the lazy column, so
 * the scaffold's scroll handling follows the column the user actually scrolls. The column fills
 * the screen on black, keeps clear of the scaffold's inner padding and centers a fixed sequence of
 * text rows 8 dp apart. Each row is its own item, so the column can scale it separately while it
 * scrolls.
 */
package com.priledor.momoiwatchface.presentation.about

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.wear.compose.foundation.lazy.ScalingLazyColumn
import androidx.wear.compose.foundation.lazy.ScalingLazyListItemScope
import androidx.wear.compose.foundation.lazy.ScalingLazyListScope
import androidx.wear.compose.foundation.lazy.ScalingLazyListState
import androidx.wear.compose.foundation.lazy.rememberScalingLazyListState
import androidx.wear.compose.material3.MaterialTheme
import androidx.wear.compose.material3.ScreenScaffold
import androidx.wear.compose.material3.Text

@Composable
fun getAboutScreen() {
    // Remembering the state keeps the scroll position across recompositions. A fresh state on each
    // recomposition would jump the list back to the top.
    val listState = rememberScalingLazyListState()

    ScreenScaffold(
        scrollState = listState
    ) { innerPadding ->
        getAboutListContent(listState, innerPadding)
    }
}

@Composable
private fun BoxScope.getAboutListContent(
    listState: ScalingLazyListState,
    innerPadding: PaddingValues
) {
    // The background comes before the padding, so black also fills the inset area that the padding
    // leaves empty around the rows.
    ScalingLazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black)
            .padding(innerPadding),
        state = listState,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        populateAboutList()
    }
}

/**
 * The order of the item calls is the order shown from top to bottom. To add a row, add another
 * item call here.
 */
private fun ScalingLazyListScope.populateAboutList() {
    item { getTitleItem() }
    item { getVersionItem() }
    item { getDeveloperItem() }
    item { getAuthorItem() }
    item { getChangelogNoteItem() }
}

@Composable
private fun ScalingLazyListItemScope.getTitleItem() {
    // The title's 16 dp top padding adds to the column spacing, which gives the first row extra
    // room from the top edge.
    Text(
        modifier = Modifier.padding(top = 16.dp, bottom = 12.dp),
        text = "MomoiTheme",
        style = MaterialTheme.typography.displaySmall
    )
}

@Composable
private fun ScalingLazyListItemScope.getVersionItem() {
    Text(
        modifier = Modifier.padding(bottom = 8.dp),
        text = "版本:1.4 Detla",
        style = MaterialTheme.typography.bodyMedium
    )
}

@Composable
private fun ScalingLazyListItemScope.getDeveloperItem() {
    Text(
        modifier = Modifier.padding(bottom = 8.dp),
        text = "开发:Alex(dev@mail.example)",
        style = MaterialTheme.typography.bodyMedium
    )
}

@Composable
private fun ScalingLazyListItemScope.getAuthorItem() {
    Text(
        modifier = Modifier.padding(bottom = 12.dp),
        text = "金主:Sam",
        style = MaterialTheme.typography.bodyMedium
    )
}

@Composable
private fun ScalingLazyListItemScope.getChangelogNoteItem() {
    // This is the only row with side padding and centered alignment. Its longer text therefore
    // wraps inside a narrower centered band instead of the full width.
    Text(
        modifier = Modifier.padding(horizontal = 16.dp),
        text = "Detla:新增了没啥用的设置项，字体分区，app内更新。删了大部分表盘的更新……",
        style = MaterialTheme.typography.bodySmall,
        textAlign = TextAlign.Center
    )
}

/**
 * Supplies the theme that every row reads its typography from through MaterialTheme.typography.
 */
@Composable
fun getAboutTheme() {
    MaterialTheme {
        getAboutScreen()
    }
}
