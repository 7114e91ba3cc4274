/*
 * Lists one folder for a file-picking activity and returns the path of the chosen file.
 * FilePickerScreen reads the folder once per currentPath and sorts it. It then shows a header, a
 * ".." row, the entries and a cancel button. A folder tap asks FilePickerActivity to open that
 * folder, passing basePath along unchanged. A file tap sets RESULT_OK with the absolute path and
 * finishes. The ".." row and cancel both just finish the activity, with no result set here.
 */
package com.priledor.momoiwatchface.presentation.upload

import android.app.Activity
import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.wear.compose.foundation.lazy.ScalingLazyColumn
import androidx.wear.compose.foundation.lazy.items
import androidx.wear.compose.foundation.lazy.rememberScalingLazyListState
import androidx.wear.compose.material3.AppScaffold
import androidx.wear.compose.material3.Button
import androidx.wear.compose.material3.ButtonDefaults
import androidx.wear.compose.material3.MaterialTheme
import androidx.wear.compose.material3.ScreenScaffold
import androidx.wear.compose.material3.Text
import com.priledor.momoiwatchface.presentation.theme.MomoiwatchfaceTheme
import java.io.File
import unnamed.AppGlobals

/**
 * The picker's list of currentPath: "..", its folders and files (or "此目录为空"), and "取消".
 * A folder opens a new picker there; a file hands its path back to the caller.
 */
@Composable
fun FilePickerScreen(currentPath: String, basePath: String, activity: FilePickerActivity) {
    // listFiles() returns null for a path that is not a readable folder, and the list below then
    // shows as empty. Sorting example: "b", "A.txt" and "a" (where a and b are folders) become a,
    // b, A.txt. The false-first key puts folders ahead of files, and names compare in lower case.
    val listState = rememberScalingLazyListState()
    // Folders first, then files, each by name.
    val files = remember(currentPath) {
        (File(currentPath).listFiles() ?: emptyArray()).sortedWith(compareBy({ !it.isDirectory }, { it.name.lowercase() }))
    }
    // basePath is passed on as is to every folder opened from here.
    val onDirectoryOpen: (File) -> Unit = { activity.openFolder(basePath, it) }
    // The caller reads the path under the "selected_file_path" key. Setting the result before
    // finish() is what delivers it to the caller.
    val onFileSelected: (File) -> Unit = {
        activity.setResult(Activity.RESULT_OK, Intent().putExtra("selected_file_path", it.absolutePath))
        activity.finish()
    }
    MomoiwatchfaceTheme {
        AppScaffold {
            // An empty timeText lambda shows no time text on this screen in place of the one
            // AppScaffold would provide.
            ScreenScaffold(scrollState = listState, timeText = {}) { contentPadding ->
                ScalingLazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    state = listState,
                    contentPadding = contentPadding,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    item {
                        // The header spans the full width, so TextAlign.Center centers it on
                        // screen.
                        Text("\u9009\u62e9\u6587\u4ef6", Modifier.fillMaxWidth().padding(bottom = 8.dp),
                            color = Color(0xFFFFFFFF), textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.titleMedium)
                    }
                    item {
                        // Children are spaced 8 apart instead of packed at the start, unlike the
                        // other rows in this class.
                        Row(Modifier.fillMaxWidth().clickable { activity.finish() }.padding(12.dp),
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalAlignment = Alignment.CenterVertically) {
                            Text("..", color = Color(0xFFF4E1FE), style = MaterialTheme.typography.titleMedium)
                        }
                    }
                    // The empty message is an extra item; with no entries, items(files) then adds
                    // nothing.
                    if (files.isEmpty()) {
                        item {
                            // Keeps the base colour and sets its alpha to 0.6, so this text shows at
                            // 60 percent opacity.
                            Text("\u6b64\u76ee\u5f55\u4e3a\u7a7a", Modifier.fillMaxWidth(),
                                color = Color(0xFFF4E1FE).copy(alpha = 0.6f), textAlign = TextAlign.Center,
                                style = MaterialTheme.typography.bodyMedium)
                        }
                    }
                    // No key is given, so each row is identified by its position in the sorted
                    // list.
                    items(files) { file -> FileItem(file, onDirectoryOpen, onFileSelected) }
                    item {
                        // Cancel finishes this activity without setting a result here.
                        Button(onClick = { activity.finish() }) {
                            Text("\u53d6\u6d88", style = MaterialTheme.typography.titleSmall)
                        }
                    }
                }
            }
        }
    }
}

/** One row of the list: a folder or a file, by name. */
@Composable
private fun FileItem(file: File, onDirectoryOpen: (File) -> Unit, onFileSelected: (File) -> Unit) {
    // Read once per composition; the click handler below captures these two values.
    val isDirectory = file.isDirectory
    val name = file.name
    val message = "渲染项目 - 类型: " + (if (isDirectory) "文件夹" else "文件") + ", 名称: " + name
    // This logging runs on every execution of this item, not only when it first appears.
    AppGlobals.log("FilePickerScreen", message)
    // A folder row calls onDirectoryOpen, which opens the folder. A file row calls onFileSelected,
    // which ends the picker with that path.
    val onClick = { if (isDirectory) onDirectoryOpen(file) else onFileSelected(file) }
    Button(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(26.dp)).clickable(onClick = onClick),
        colors = ButtonDefaults.buttonColors(containerColor = Color(0xFF382C42))
    ) {
        Text(name)
    }
}
