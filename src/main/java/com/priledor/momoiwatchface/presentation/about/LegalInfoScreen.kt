/*
 * Shows a scrollable legal information page that uses the same layout as the about page. The theme
 * wrapper calls the screen, and one remembered list state drives both the scaffold and the scaling
 * column. The column fills the screen on black, respects the scaffold's inner padding and centers
 * its rows 8 dp apart. It holds seven items in a fixed order: a title, then three pairs, each made
 * of a medium heading and a small centered paragraph.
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
fun getLegalScreen() {
    // Remembered so the scroll position survives recomposition. The same object is passed to the
    // column below.
    val listState = rememberScalingLazyListState()

    ScreenScaffold(
        scrollState = listState
    ) { innerPadding ->
        getLegalListContent(listState, innerPadding)
    }
}

@Composable
private fun BoxScope.getLegalListContent(
    listState: ScalingLazyListState,
    innerPadding: PaddingValues
) {
    // Because the background is applied before the inner padding, black also covers the inset
    // margins.
    ScalingLazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black)
            .padding(innerPadding),
        state = listState,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        populateLegalList()
    }
}

/**
 * The calls alternate heading and paragraph after the title. Changing their order would separate a
 * heading from the paragraph it introduces.
 */
private fun ScalingLazyListScope.populateLegalList() {
    item { getLegalTitleItem() }
    item { getOrphanWorksHeaderItem() }
    item { getDisclaimerItem() }
    item { getLegalProtectionHeaderItem() }
    item { getProtectionNoticeItem() }
    item { getContactHeaderItem() }
    item { getCopyrightContactItem() }
}

@Composable
private fun ScalingLazyListItemScope.getLegalTitleItem() {
    Text(
        modifier = Modifier.padding(top = 16.dp, bottom = 12.dp),
        text = "法律信息",
        style = MaterialTheme.typography.displaySmall
    )
}

@Composable
private fun ScalingLazyListItemScope.getOrphanWorksHeaderItem() {
    // Headings get only bottom padding. That leaves them full width, in contrast to the inset
    // paragraphs.
    Text(
        modifier = Modifier.padding(bottom = 8.dp),
        text = "关于孤儿作品",
        style = MaterialTheme.typography.bodyMedium
    )
}

@Composable
private fun ScalingLazyListItemScope.getDisclaimerItem() {
    // The two padding modifiers add together: 16 dp on each side and 8 dp below. Together with
    // centered alignment, this makes the paragraph wrap inside a narrower band.
    Text(
        modifier = Modifier.padding(horizontal = 16.dp).padding(bottom = 8.dp),
        text = "本应用中包含部分孤儿作品，即无法找到原作者的作品。",
        style = MaterialTheme.typography.bodySmall,
        textAlign = TextAlign.Center
    )
}

@Composable
private fun ScalingLazyListItemScope.getLegalProtectionHeaderItem() {
    Text(
        modifier = Modifier.padding(bottom = 8.dp),
        text = "法律保护",
        style = MaterialTheme.typography.bodyMedium
    )
}

@Composable
private fun ScalingLazyListItemScope.getProtectionNoticeItem() {
    // Uses the same 16 dp side and 8 dp bottom inset as the first paragraph, so all paragraphs
    // line up.
    Text(
        modifier = Modifier.padding(horizontal = 16.dp).padding(bottom = 8.dp),
        text = "商店根服务器位于美国，受联邦法案中关于孤儿作品的保护。",
        style = MaterialTheme.typography.bodySmall,
        textAlign = TextAlign.Center
    )
}

@Composable
private fun ScalingLazyListItemScope.getContactHeaderItem() {
    Text(
        modifier = Modifier.padding(bottom = 8.dp),
        text = "联系我们",
        style = MaterialTheme.typography.bodyMedium
    )
}

@Composable
private fun ScalingLazyListItemScope.getCopyrightContactItem() {
    // The last row uses a 12 dp bottom inset instead of 8 dp, which leaves more room below the end
    // of the list.
    Text(
        modifier = Modifier.padding(horizontal = 16.dp).padding(bottom = 12.dp),
        text = "如有版权相关问题，请联系：dev@mail.example",
        style = MaterialTheme.typography.bodySmall,
        textAlign = TextAlign.Center
    )
}

/**
 * Provides the theme from which all headings and paragraphs take their typography.
 */
@Composable
fun getLegalTheme() {
    MaterialTheme {
        getLegalScreen()
    }
}
