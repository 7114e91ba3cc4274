/*
 * Builds the upload screen for a round watch and pulls a preview image out of a chosen APK. The
 * screen reads the selected path, the icon Uri and three text fields from the activity, and gives
 * every button a UploadClickHandler made from the activity and a number. extractApkIcon returns a
 * suspend block that does nothing until a caller runs it. That block reads one fixed entry from
 * the APK as a zip, re-encodes it as a PNG in the cache directory, and passes the outcome to
 * activity.onIconExtracted on the main dispatcher.
 */
package com.priledor.momoiwatchface.presentation.upload

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.wear.compose.foundation.lazy.ScalingLazyColumn
import androidx.wear.compose.foundation.lazy.rememberScalingLazyListState
import androidx.wear.compose.material3.AppScaffold
import androidx.wear.compose.material3.Button
import androidx.wear.compose.material3.Icon
import androidx.wear.compose.material3.MaterialTheme
import androidx.wear.compose.material3.ScreenScaffold
import androidx.wear.compose.material3.Text
import com.priledor.momoiwatchface.presentation.theme.MomoiwatchfaceTheme
import java.io.File
import java.io.FileOutputStream
import java.util.zip.ZipFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.AppGlobals
import unnamed.UploadClickHandler

/**
 * The upload screen: its buttons run UploadClickHandler (0 pick, 1 title, 2 description,
 * 3 copyright, 4 upload); it shows the chosen file, the extracted icon and the three texts.
 */
@Composable
fun UploadScreen(activity: UploadActivity) {
    // The same list state goes to the scaffold and to the list, so the scaffold follows this
    // list's scrolling. The empty timeText lambda draws nothing at the top.
    val listState = rememberScalingLazyListState()
    MomoiwatchfaceTheme {
        AppScaffold {
            ScreenScaffold(scrollState = listState, timeText = {}) { contentPadding ->
                ScalingLazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    state = listState,
                    contentPadding = contentPadding,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    item {
                        // fillMaxWidth is applied before padding, so the padding sits inside the full
                        // width instead of adding to it.
                        Text("\u4e0a\u4f20", Modifier.fillMaxWidth().padding(bottom = 8.dp), color = Color(0xFFFFFFFF),
                            textAlign = TextAlign.Center, style = MaterialTheme.typography.titleMedium)
                    }
                    item {
                        val apkPath = activity.selectedFilePath.value
                        // With no path selected, the secondary label is null and only the label
                        // shows. Otherwise only the file's name is shown, so /sdcard/x/face.apk
                        // appears as face.apk.
                        Button(onClick = UploadClickHandler(activity, 0), modifier = Modifier.fillMaxWidth(),
                            secondaryLabel = apkPath?.let { { Text(File(it).name) } }, label = { Text("选择文件") })
                    }
                    item {
                        val iconUri = activity.iconUri.value
                        // The bitmap is decoded again only when iconUri changes. A null Uri or
                        // path gives no image, and so do bytes that BitmapFactory cannot decode,
                        // so the item then draws nothing. A Uri from Uri.fromFile, as
                        // extractApkIcon builds, carries the file's absolute path as its path.
                        val icon = remember(iconUri) { iconUri?.path?.let { File(it).readBytes() }?.let { BitmapFactory.decodeByteArray(it, 0, it.size) } }
                        if (icon != null) {
                            Image(icon.asImageBitmap(), contentDescription = null, modifier = Modifier.size(64.dp))
                        }
                    }
                    // Numbers 1 to 3 go to the three field buttons, and each shows the activity's
                    // current text as its second line.
                    item { FieldButton("标题", activity.titleText.value, UploadClickHandler(activity, 1)) }
                    item { FieldButton("简介", activity.descriptionText.value, UploadClickHandler(activity, 2)) }
                    item { FieldButton("版权信息", activity.copyrightText.value, UploadClickHandler(activity, 3)) }
                    item {
                        Button(onClick = UploadClickHandler(activity, 4), modifier = Modifier.fillMaxWidth()) {
                            // The row centres its children both along its length and vertically.
                            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center,
                                verticalAlignment = Alignment.CenterVertically) {
                                // The row's children come in this order: a 20 icon, a 6-wide gap, then the
                                // label. Their order here is their order in the row.
                                Icon(Icons.Filled.KeyboardArrowUp, contentDescription = null, modifier = Modifier.size(20.dp))
                                Spacer(Modifier.width(6.dp))
                                Text("\u786e\u8ba4\u4e0a\u4f20", Modifier.padding(vertical = 3.dp),
                                    style = MaterialTheme.typography.labelMedium)
                            }
                        }
                    }
                    item {
                        // withAlpha brings the base colour down to 0.6 alpha before it reaches the
                        // text.
                        Text("\u70b9\u51fb\u4e0a\u4f20\u5373\u4ee3\u8868\u60a8\u540c\u610f\"\u4e0a\u4f20\u534f\u8bae\"",
                            Modifier.fillMaxWidth(), color = Color(0xFFF4E1FE).copy(alpha = 0.6f),
                            textAlign = TextAlign.Center, style = MaterialTheme.typography.bodySmall)
                    }
                }
            }
        }
    }
}

/** A field button: its name, and the field's text below it. */
@Composable
private fun FieldButton(name: String, text: String, onClick: () -> Unit) {
    // The text always goes into the secondary label; unlike the file button, there is no case
    // without one.
    Button(onClick = onClick, modifier = Modifier.fillMaxWidth(), secondaryLabel = { Text(text) }, label = { Text(name) })
}

/**
 * Only builds the block: nothing below, not even the first log line, runs until a caller invokes
 * it inside a coroutine. The dispatcher for the file and zip work is whatever that caller chooses.
 */
fun extractApkIcon(activity: UploadActivity, apkPath: String): suspend CoroutineScope.() -> Unit = {
    AppGlobals.log("UploadActivity", "开始在IO线程提取图标")
    AppGlobals.log("ApkIconExtractor", "开始提取图标 - APK: " + apkPath)
    val apkFile = File(apkPath)
    val result: Result<Uri> = if (!apkFile.exists()) {
        // A missing file fails at once, before any zip is opened.
        AppGlobals.log("ApkIconExtractor", "APK文件不存在")
        Result.failure(Exception("APK文件不存在"))
    } else {
        try {
            val zipFile = ZipFile(apkFile)
            // Only this one entry path is looked up; an APK that keeps its image anywhere else
            // takes the failure branch.
            val entry = zipFile.getEntry("res/drawable-nodpi-v4/preview.png")
            if (entry == null) {
                AppGlobals.log("ApkIconExtractor", "未找到图标: res/drawable-nodpi-v4/preview.png")
                zipFile.close()
                Result.failure(Exception("无法解析,请联系作者(法律信息菜单)"))
            } else {
                AppGlobals.log("ApkIconExtractor", "找到图标: res/drawable-nodpi-v4/preview.png")
                val inputStream = zipFile.getInputStream(entry)
                val bytes = inputStream.readBytes()
                // The entry stream is closed before the zip that owns it, and both before
                // decoding, so decoding works only from the bytes in memory.
                inputStream.close()
                zipFile.close()
                // decodeByteArray returns null for bytes it cannot read, including an empty entry,
                // and that leads to the failure branch below.
                val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                if (bitmap == null) {
                    AppGlobals.log("ApkIconExtractor", "图标解码失败")
                    Result.failure(Exception("无法解析,请联系作者(法律信息菜单)"))
                } else {
                    val iconDir = File(activity.cacheDir, "apk_icons")
                    iconDir.mkdirs()
                    // "face.apk" becomes "face_icon.png", and a name without a dot is kept whole.
                    // APKs with the same name share one icon file, and the later one overwrites
                    // it.
                    var baseName = apkFile.name
                    // Only the last extension is cut: a.b.apk gives a.b, and a file named .apk
                    // gives an empty base, so the icon is _icon.png.
                    val dotIndex = baseName.lastIndexOf(".")
                    if (dotIndex != -1) {
                        baseName = baseName.substring(0, dotIndex)
                    }
                    val iconFile = File(iconDir, baseName + "_icon.png")
                    // use closes the stream even if compress throws, and such a throw then lands
                    // in the catch below.
                    FileOutputStream(iconFile).use { stream ->
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                    }
                    AppGlobals.log("ApkIconExtractor", "图标已保存到: " + iconFile.absolutePath)
                    Result.success(Uri.fromFile(iconFile))
                }
            }
        } catch (e: Exception) {
            // A null e.message shows up as the word null in this log line.
            AppGlobals.log("ApkIconExtractor", "提取图标失败: " + e.message)
            // Every failure path ends in the same user-facing message. The underlying cause is
            // only logged.
            Result.failure(Exception("无法解析,请联系作者(法律信息菜单)"))
        }
    }
    withContext(Dispatchers.Main) {
        // The result, success or failure, is always delivered on the main dispatcher after the IO
        // work.
        activity.onIconExtracted(result.getOrElse { it })
    }
}
