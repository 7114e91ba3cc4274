/*
 * Draws two pages for a watch face. The warning page lists fixed notice texts and has a confirm
 * edge button. The detail page loads one face through WatchfaceViewModel and shows its picture,
 * details, a Download edge button and a Report button. WatchfaceScreenParts holds the small pieces
 * both pages reuse: spacers, icons, texts, a spinner and the time text. The detail page reads the
 * view model's selectedWatchface, loading and error flows as Compose state, and starts
 * loadWatchface once per id. It keeps a local flag that swaps the whole page for a full-screen
 * image. Download and Report both leave the page by starting another activity, with the face's
 * data passed as intent extras.
 */
package com.priledor.momoiwatchface.presentation

import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Info
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.wear.compose.foundation.lazy.ScalingLazyColumn
import androidx.wear.compose.foundation.lazy.ScalingLazyListItemScope
import androidx.wear.compose.foundation.lazy.rememberScalingLazyListState
import androidx.wear.compose.material3.AppScaffold
import androidx.wear.compose.material3.Button
import androidx.wear.compose.material3.CircularProgressIndicator
import androidx.wear.compose.material3.EdgeButton
import androidx.wear.compose.material3.EdgeButtonSize
import androidx.wear.compose.material3.Icon
import androidx.wear.compose.material3.MaterialTheme
import androidx.wear.compose.material3.ScreenScaffold
import androidx.wear.compose.material3.Text
import androidx.wear.compose.material3.TimeText
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageScope

/**
 * Stateless composables grouped in one object. Each takes the scope of the slot it is called from
 * (a list item, a row or an image loading slot), which callers pass as this.
 */
internal object WatchfaceScreenParts {
    @Composable
    fun scalingSpacer16(scope: ScalingLazyListItemScope) {
        // A fixed 16 dp gap that the warning page places as its first list item.
        Spacer(Modifier.height(16.dp))
    }
    @Composable
    fun checkIconContent(scope: RowScope) {
        // The contentDescription is what screen readers announce for this icon, so it should stay
        // meaningful.
        Icon(imageVector = Icons.Default.Check, contentDescription = "Confirm", modifier = Modifier.size(24.dp))
    }
    @Composable
    fun hintTextContent(scope: ScalingLazyListItemScope) {
        // The explicit "\n" fixes where the line breaks, whatever the available width; keep it if
        // the text is edited.
        Text(
                text = "如果您执意要查看该表盘，\n请点击下方按钮", color = Color.Gray,
                textAlign = TextAlign.Center, style = MaterialTheme.typography.bodySmall
            )
    }
    /**
     * Used on both pages: before the reported notice on the warning page and before the title on
     * the detail page.
     */
    @Composable
    fun spacer4BeforeTitle(scope: ScalingLazyListItemScope) {
        Spacer(Modifier.height(4.dp))
    }
    @Composable
    fun reportIconContent(scope: RowScope) {
        // The contentDescription is read aloud by accessibility services in place of the icon.
        Icon(imageVector = Icons.Default.Info, contentDescription = "Report", modifier = Modifier.size(24.dp))
    }
    @Composable
    fun spacer4AfterTitle(scope: ScalingLazyListItemScope) {
        // Placed between the title and the description text on the detail page.
        Spacer(Modifier.height(4.dp))
    }
    @Composable
    fun loadingIndicatorContent(scope: SubcomposeAsyncImageScope, loading: AsyncImagePainter.State.Loading) {
        // fillMaxSize lets the spinner center within the whole image slot, not just its own 40dp.
        Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                // 40 dp matches the spinner the detail page shows while its data loads, so both
                // spinners have the same size.
                CircularProgressIndicator(modifier = Modifier.size(40.dp))
            }
    }
    @Composable
    fun exclamationBadgeContent(scope: ScalingLazyListItemScope) {
        // The clip comes before the background so the fill is painted only inside the circle; with
        // the order swapped, the square background would show past the round edge.
        Box(
            modifier = Modifier
                .size(36.dp)
                .clip(CircleShape)
                .background(Color(0xFFE5D4FF)),
            contentAlignment = Alignment.Center
        ) {
            // The dark text on the light circle keeps the mark readable, and titleLarge sets its
            // size inside the 36 dp badge.
            Text(text = "!", color = Color(0xFF320073), style = MaterialTheme.typography.titleLarge)
        }
    }
    @Composable
    fun reportedNoticeText(scope: ScalingLazyListItemScope) {
        // The third text on the warning page, set in a smaller, dimmer style than the main notice
        // above it.
        Text(text = "有用户报告该表盘无法\n使用", color = Color.LightGray, textAlign = TextAlign.Center, style = MaterialTheme.typography.bodyMedium)
    }
    @Composable
    fun timeTextContent() {
        // With no arguments, TimeText shows the default current-time display.
        TimeText()
    }
    @Composable
    fun scalingSpacer16Trailing(scope: ScalingLazyListItemScope) {
        // The last item of the warning list; it mirrors the 16 dp gap at the top.
        Spacer(Modifier.height(16.dp))
    }
    @Composable
    fun spacer4BeforeHint(scope: ScalingLazyListItemScope) {
        // These 4dp spacers are separate functions, so changing one height leaves the others
        // unchanged.
        Spacer(Modifier.height(4.dp))
    }
    @Composable
    fun spacer4BeforeNotice(scope: ScalingLazyListItemScope) {
        // Separates the badge from the main notice text on the warning page.
        Spacer(Modifier.height(4.dp))
    }
    @Composable
    fun blockedNoticeText(scope: ScalingLazyListItemScope) {
        // The explicit line break is part of the string; TextAlign.Center centers each of the two
        // lines separately.
        Text(text = "该表盘被报告为\n无法使用", color = Color.White, textAlign = TextAlign.Center, style = MaterialTheme.typography.titleMedium)
    }
    @Composable
    fun installNoticeText(scope: ScalingLazyListItemScope) {
        // Follows the reported notice directly, with no spacer item between them.
        Text(text = "安装后可能出现“该表盘\n需要更新”或无法显示", color = Color.LightGray, textAlign = TextAlign.Center, style = MaterialTheme.typography.bodyMedium)
    }
}

/** The "reported as unusable" page; its edge button confirms and shows the detail page. */
@Composable
fun warningScreen(onConfirm: () -> Unit) {
    // Remembered across recompositions, so the scroll position holds while this page stays in
    // composition.
    val listState = rememberScalingLazyListState()
    // AppScaffold supplies the time text for everything inside it. The ScreenScaffold within adds
    // the edge button and the scroll-linked layout.
    AppScaffold(timeText = { WatchfaceScreenParts.timeTextContent() }) {
        ScreenScaffold(
            scrollState = listState,
            edgeButton = {
                EdgeButton(onClick = onConfirm, buttonSize = EdgeButtonSize.Medium) {
                    // The edge button carries only the check icon, with no text label.
                    Row(verticalAlignment = Alignment.CenterVertically) { WatchfaceScreenParts.checkIconContent(this) }
                }
            }
        ) { contentPadding ->
            ScalingLazyColumn(
                state = listState,
                contentPadding = contentPadding,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Items appear top to bottom in this order: gap, badge, main notice, reported
                // text, install note, hint, gap.
                item { WatchfaceScreenParts.scalingSpacer16(this) }
                item { WatchfaceScreenParts.exclamationBadgeContent(this) }
                item { WatchfaceScreenParts.spacer4BeforeNotice(this) }
                item { WatchfaceScreenParts.blockedNoticeText(this) }
                item { WatchfaceScreenParts.spacer4BeforeTitle(this) }
                item { WatchfaceScreenParts.reportedNoticeText(this) }
                item { WatchfaceScreenParts.installNoticeText(this) }
                item { WatchfaceScreenParts.spacer4BeforeHint(this) }
                item { WatchfaceScreenParts.hintTextContent(this) }
                item { WatchfaceScreenParts.scalingSpacer16Trailing(this) }
            }
        }
    }
}

/**
 * The detail page: loads the face's info, then shows its picture (a tap opens it full screen),
 * title, text, copyright, size and date, with Download and Report.
 */
@Composable
fun watchfaceScreen(viewModel: WatchfaceViewModel, watchfaceId: Int) {
    // The click handlers below use this context to start the download and report activities.
    val context = LocalContext.current
    // collectAsState turns each flow into a state read here. Every new value of selectedWatchface,
    // loading or error therefore recomposes the page.
    val info = viewModel.selectedWatchface.collectAsState().value
    val loading = viewModel.loading.collectAsState().value
    val error = viewModel.error.collectAsState().value
    // remember keeps the flag across recompositions, but it starts false again whenever this
    // composable leaves and reenters composition.
    var showPreview by remember { mutableStateOf(false) }
    // Keyed on watchfaceId, so the load runs on first composition and again only when the id
    // changes, not on every recomposition.
    LaunchedEffect(watchfaceId) { viewModel.loadWatchface(watchfaceId) }

    // The preview needs both the flag and a loaded face. While info is null the flag is ignored
    // and the normal page shows.
    if (showPreview && info != null) {
        // A tap anywhere on the black full-screen box clears the flag, so the next composition
        // draws the normal page again.
        Box(Modifier.fillMaxSize().background(Color.Black).clickable { showPreview = false }) {
            SubcomposeAsyncImage(model = info.imageUrl, contentDescription = info.title, modifier = Modifier.fillMaxSize())
        }
        return
    }
    // This line is reached only while the preview is not shown. The list state is therefore
    // created anew each time the page comes back from the preview, and scrolling starts from the
    // top.
    val listState = rememberScalingLazyListState()
    AppScaffold(timeText = { WatchfaceScreenParts.timeTextContent() }) {
        ScreenScaffold(
            scrollState = listState,
            edgeButton = {
                if (info != null) {
                    // The four values travel as separate string-keyed extras. These key names are
                    // what DownloadActivity receives the data under.
                    EdgeButton(
                        onClick = {
                            val intent = Intent(context, DownloadActivity::class.java)
                            intent.putExtra("watchface_id", info.id)
                            intent.putExtra("watchface_title", info.title)
                            intent.putExtra("watchface_apk", info.apkUrl)
                            intent.putExtra("watchface_size", info.size)
                            context.startActivity(intent)
                        },
                        buttonSize = EdgeButtonSize.Medium
                    ) { Text("下载") }
                }
            }
        ) { contentPadding ->
            ScalingLazyColumn(
                state = listState,
                contentPadding = contentPadding,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The picture slot is always the first item, so it keeps its place whether the
                // page is loading, has failed or is loaded.
                item {
                    // Clickable only once loading is done and an image URL exists
                    Box(
                        Modifier.size(120.dp).clip(CircleShape)
                            .clickable(enabled = !loading && info?.imageUrl != null) { showPreview = true },
                        contentAlignment = Alignment.Center
                    ) {
                        // loading is checked before info. While a new load runs, the spinner shows
                        // even if a previously loaded face is still held.
                        if (loading) {
                            CircularProgressIndicator(modifier = Modifier.size(40.dp))
                        } else if (info != null) {
                            // While the image itself downloads, the shared 40 dp spinner fills the
                            // circle.
                            SubcomposeAsyncImage(
                                model = info.imageUrl,
                                contentDescription = info.title,
                                modifier = Modifier.fillMaxSize(),
                                loading = { WatchfaceScreenParts.loadingIndicatorContent(this, it) }
                            )
                        }
                    }
                }
                // The error item sits between the picture and the details. It can show together
                // with them when info is also set.
                if (error != null) {
                    item { Text(text = error, color = MaterialTheme.colorScheme.error, textAlign = TextAlign.Center) }
                }
                // All detail items, the Report button included, wait for info. On an error with no
                // info, only the picture slot and the message show.
                if (info != null) {
                    item { WatchfaceScreenParts.spacer4BeforeTitle(this) }
                    item { Text(text = info.title, style = MaterialTheme.typography.titleMedium, textAlign = TextAlign.Center) }
                    item { WatchfaceScreenParts.spacer4AfterTitle(this) }
                    item { Text(text = info.text, style = MaterialTheme.typography.bodySmall, textAlign = TextAlign.Center) }
                    item { Text(text = "版权: ${info.copyright}", style = MaterialTheme.typography.bodySmall, color = Color.Gray) }
                    item { Text(text = "大小: ${info.size}", style = MaterialTheme.typography.bodySmall, color = Color.Gray) }
                    item { Text(text = "日期: ${info.date}", style = MaterialTheme.typography.bodySmall, color = Color.Gray) }
                    item {
                        // Report sends the watchfaceId parameter rather than info.id, so it uses
                        // the id this page was opened with.
                        Button(
                            onClick = {
                                val intent = Intent(context, ReportActivity::class.java)
                                intent.putExtra("watchface_id", watchfaceId)
                                context.startActivity(intent)
                            },
                            icon = { Row { WatchfaceScreenParts.reportIconContent(this) } }
                        ) { Text("报告") }
                    }
                }
            }
        }
    }
}
