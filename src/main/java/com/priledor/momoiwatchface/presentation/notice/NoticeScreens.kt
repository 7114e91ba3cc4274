/*
 * Fetches and shows server notices on two screens. The list screen reads the list file once, turns
 * each line into an id and title pair, and shows one button per notice. A tap opens
 * NoticeDetailActivity with that id. The detail screen reads its id's file and shows one line of
 * it. Both reads use java.net.URL on the IO dispatcher, and both screens wrap their content in
 * MomoiwatchfaceTheme.
 */
package com.priledor.momoiwatchface.presentation.notice

import android.content.Intent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.wear.compose.foundation.lazy.ScalingLazyColumn
import androidx.wear.compose.foundation.lazy.items
import androidx.wear.compose.material3.Button
import androidx.wear.compose.material3.CircularProgressIndicator
import androidx.wear.compose.material3.MaterialTheme
import androidx.wear.compose.material3.Text
import com.priledor.momoiwatchface.presentation.theme.MomoiwatchfaceTheme
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.AppGlobals
import java.net.URL

/** Notices: list.txt holds "id,title" lines, <id>.txt the notice's text. */
private val NOTICE_URL: String get() = "http://${AppGlobals.host10}/v1api/notice"

/** The notice list: "公告", a spinner while loading, then the notices or "暂无公告" (also when the load fails). */
@Composable
fun NoticeListScreen() {
    val context = LocalContext.current
    // Holds three states: null until the fetch ends, empty, or the parsed pairs. Only the effect
    // below writes it.
    var notices by remember { mutableStateOf<List<Pair<Int, String>>?>(null) }
    LaunchedEffect(Unit) {
        // The try wraps the whole withContext, so a failure in either the fetch or the parsing
        // sets an empty list and never leaves the spinner showing.
        notices = try {
            withContext(Dispatchers.IO) {
                // Only the first comma splits a line, so titles may contain commas. Example: "7,
                // Update " gives 7 and "Update". A line with no comma is kept only if the whole
                // line is a number, with the same text used as the title. Lines that are blank or
                // have a non-numeric id are dropped.
                URL("$NOTICE_URL/list.txt").readText().lines().mapNotNull { line ->
                    line.substringBefore(",").trim().toIntOrNull()?.let { it to line.substringAfter(",").trim() }
                }
            }
        } catch (e: Exception) {
            emptyList()
        }
    }
    MomoiwatchfaceTheme {
        ScalingLazyColumn(modifier = Modifier.fillMaxSize()) {
            item {
                Text("公告", Modifier.fillMaxWidth().padding(bottom = 8.dp), color = Color.White, textAlign = TextAlign.Center, style = MaterialTheme.typography.titleMedium)
            }
            // Copied to a local val so the when branches can smart-cast it; a delegated var cannot
            // be smart-cast.
            val list = notices
            when {
                // Its own key, so the first notice is composed anew in its place rather than left as the spinner.
                list == null -> item(key = "loading") {
                    Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                        CircularProgressIndicator()
                    }
                }
                // An empty list shows a single grey message item instead of buttons.
                list.isEmpty() -> item {
                    Text("暂无公告", Modifier.padding(16.dp), color = Color.Gray, textAlign = TextAlign.Center, style = MaterialTheme.typography.bodyMedium)
                }
                else -> items(list) { (id, title) ->
                    Button(
                        onClick = { context.startActivity(Intent(context, NoticeDetailActivity::class.java).putExtra("notice_id", id)) },
                        modifier = Modifier.fillMaxWidth()
                    ) { Text(title) }
                }
            }
        }
    }
}

/** One notice: its first non-blank line; the text stays "加载中..." when the load fails. */
@Composable
fun NoticeDetailScreen(noticeId: Int) {
    // remember has no key here, so when noticeId changes the previous text stays until a new load
    // replaces it.
    val noticeText = remember { mutableStateOf("加载中...") }
    // Restarts the load whenever noticeId changes.
    LaunchedEffect(noticeId) {
        val loaded = try {
            withContext(Dispatchers.IO) { URL("$NOTICE_URL/$noticeId.txt").readText() }
        } catch (e: Exception) {
            // A failed fetch returns from the effect and leaves whatever text is currently shown.
            return@LaunchedEffect
        }
        try {
            // First line of the loaded text that is not blank
            val firstLine = loaded.lines().firstOrNull { !it.isBlank() }
            var text: String? = null
            if (firstLine != null) {
                text = firstLine.trim()
            }
            // Example: the text "\n  Hello \nmore" shows "Hello". A text made only of blank lines
            // leaves the current text.
            if (text != null && text.length != 0) {
                noticeText.value = text
            }
        } catch (e: Exception) {
        }
    }
    MomoiwatchfaceTheme {
        ScalingLazyColumn(modifier = Modifier.fillMaxSize()) {
            item {
                // The side padding keeps the centered text off the screen's round edge.
                Text(noticeText.value, Modifier.padding(horizontal = 16.dp), textAlign = TextAlign.Center, style = MaterialTheme.typography.bodyMedium)
            }
        }
    }
}
