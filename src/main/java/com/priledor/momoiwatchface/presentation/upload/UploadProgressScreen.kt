/*
 * Uploads a watch face APK, its icon and three texts to the server, then shows the result.
 * UploadProgressScreen holds one FolderResult state, which starts as UploadInProgress, and
 * launches uploadWatchface once. The upload's callback replaces the state with FolderSuccess
 * carrying the server's reply, or InstallFailure carrying a message. UploadStateContent draws the
 * page for whichever state is current. The success page animates a check mark and, through
 * showForDelay, goes home by itself after 3.5 seconds. The failure page offers a button that
 * finishes the activity.
 */
package com.priledor.momoiwatchface.presentation.upload

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.wear.compose.material3.AppScaffold
import androidx.wear.compose.material3.Button
import androidx.wear.compose.material3.ButtonDefaults
import androidx.wear.compose.material3.CircularProgressIndicator
import androidx.wear.compose.material3.Icon
import androidx.wear.compose.material3.MaterialTheme
import androidx.wear.compose.material3.ScreenScaffold
import androidx.wear.compose.material3.Text
import com.priledor.momoiwatchface.presentation.HomeActivity
import com.priledor.momoiwatchface.presentation.theme.MomoiwatchfaceTheme
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import unnamed.AppGlobals
import unnamed.FolderResult
import unnamed.FolderSuccess
import unnamed.InstallFailure
import unnamed.UploadInProgress

/**
 * Uploads the face with the activity's client and shows the upload, then its success with the
 * server's number or its failure with the message.
 */
@Composable
fun UploadProgressScreen(
    activity: UploadProgressActivity,
    filePath: String,
    iconPath: String,
    title: String,
    description: String,
    copyright: String
) {
    // Shared with ScreenScaffold, so the scaffold follows the failure page's scrolling column.
    val scrollPosition = rememberScrollState()
    // remember with no key keeps the result across recompositions. The upload writes it once, on
    // either success or failure.
    val uploadState = remember { mutableStateOf<FolderResult>(UploadInProgress) }
    // Keyed on Unit, so recomposition never starts a second upload. Leaving composition cancels
    // the running one.
    LaunchedEffect(Unit) {
        uploadWatchface(activity.client, filePath, iconPath, title, description, copyright) { uploadState.value = it }
    }
    MomoiwatchfaceTheme {
        AppScaffold {
            ScreenScaffold(scrollState = scrollPosition, timeText = {}) { insets ->
                UploadStateContent(scrollPosition, uploadState, insets)
            }
        }
    }
}

/**
 * POST http://<host10>/v1api/upload, multipart: text parts title, description, copyright and file
 * parts apk, icon. The server answers the new number as plain text.
 */
suspend fun uploadWatchface(
    client: OkHttpClient,
    filePath: String,
    iconPath: String,
    title: String,
    description: String,
    copyright: String,
    onResult: (FolderResult) -> Unit
) {
    try {
        val apkFile = File(filePath)
        val iconFile = File(iconPath)
        // The file parts read from disk only when the request is written, so a missing file fails
        // inside execute() and ends up as an InstallFailure.
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("title", title)
            .addFormDataPart("description", description)
            .addFormDataPart("copyright", copyright)
            .addFormDataPart("apk", apkFile.name, apkFile.asRequestBody("application/vnd.android.package-archive".toMediaType()))
            .addFormDataPart("icon", iconFile.name, iconFile.asRequestBody("image/png".toMediaType()))
            .build()
        val request = Request.Builder().url("http://${AppGlobals.host10}/v1api/upload").post(body).build()
        // Only the network call moves to IO; onResult runs back on the caller's context, which for
        // the screen is the composition's.
        val number = withContext(Dispatchers.IO) {
            // use closes the response even when the status check throws. Example: a 500 answer
            // throws "HTTP 500", which the catch passes on as the failure message.
            client.newCall(request).execute().use { response ->
                if (!response.isSuccessful) throw Exception("HTTP " + response.code)
                // The trimmed body text becomes the number shown on the success page.
                response.body!!.string().trim()
            }
        }
        onResult(FolderSuccess(number))
    } catch (e: Exception) {
        var message = e.message
        // A null exception message is replaced by a fixed network failure text.
        if (message == null) {
            message = "网络连接失败"
        }
        onResult(InstallFailure(message))
    }
}

@Composable
private fun UploadStateContent(scrollPosition: ScrollState, uploadState: MutableState<FolderResult>, insets: PaddingValues) {
    // One shape for all three backgrounds; RectangleShape paints the full area.
    val shape = RectangleShape
    // The state is read once per composition. The branches then test its runtime
    // type in order: in progress, success, failure.
    val state = uploadState.value
    if (state is UploadInProgress) {
        // Insets padding is chained after the background, so the background is not
        // inset.
        Column(
            Modifier.fillMaxSize().background(Color(0xFF000000), shape).padding(insets),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text("正在上传", Modifier.fillMaxWidth().padding(bottom = 8.dp), color = Color(0xFFFFFFFF),
                textAlign = TextAlign.Center, style = MaterialTheme.typography.titleMedium)
            // The spinner is indeterminate, because no byte progress is tracked during the upload.
            CircularProgressIndicator(Modifier.size(48.dp))
            Spacer(Modifier.height(12.dp))
            Text("上传中...", Modifier.fillMaxWidth(), color = Color(0xFFF4E1FE),
                textAlign = TextAlign.Center, style = MaterialTheme.typography.bodyMedium)
        }
    } else if (state is FolderSuccess) {
        // Read here, inside this branch, because only the home handler below needs it.
        val context = LocalContext.current
        // Created once with FALSE and not keyed on anything, so it keeps its
        // value across recompositions of this branch.
        val shown = remember { mutableStateOf(false) }
        // Scale heads to 1.0 while shown is true and to 0.5 while it is false.
        val scale = animateFloatAsState(if (shown.value) 1.0f else 0.5f, tween(400))
        // Rebuilt only when context changes, so onClick keeps its identity
        // otherwise.
        val onClick = remember(context) { { goHome(context) } }
        // Keyed on Unit, so the timer starts once when the success page first appears.
        // showForDelay sets shown to true at once, which animates the scale from 0.5 toward 1.0
        // over 400 ms. After 3500 ms it calls onClick, the same goHome that the button uses.
        LaunchedEffect(Unit, block = showForDelay(onClick, shown))
        Box(Modifier.fillMaxSize().background(Color(0xFF000000), shape).padding(insets), contentAlignment = Alignment.Center) {
            // The column gets only base, with no size or padding of its own, and is
            // placed by the centred box policy.
            Column(verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
                val iconModifier = Modifier.size(56.dp)
                // graphicsLayer is added only when the animated scale differs from 1.0, so
                // at rest the plain size modifier is used.
                val scaleValue = scale.value
                // A null contentDescription marks the icon as decorative; the text below it states
                // the outcome.
                Icon(Icons.Filled.CheckCircle, null,
                    if (scaleValue != 1.0f) iconModifier.graphicsLayer(scaleX = scaleValue, scaleY = scaleValue) else iconModifier,
                    tint = Color(0xFF4CAF50))
                Spacer(Modifier.height(16.dp))
                Text("上传成功", Modifier.fillMaxWidth(), color = Color(0xFFFFFFFF),
                    textAlign = TextAlign.Center, style = MaterialTheme.typography.titleMedium)
                Spacer(Modifier.height(4.dp))
                // folderNumber is the trimmed text the server returned for the upload.
                val reviewText = "待审核编号: " + state.folderNumber
                Text(reviewText, Modifier.fillMaxWidth(), color = Color(0xFFF4E1FE),
                    textAlign = TextAlign.Center, style = MaterialTheme.typography.bodyMedium)
                Spacer(Modifier.height(20.dp))
                // Same colours and corner radius as the failure button; only the content
                // differs.
                UploadButton(onClick, "\u8fd4\u56de\u9996\u9875")
            }
        }
    } else if (state is InstallFailure) {
        // Read inside this branch for the finish handler below.
        val context = LocalContext.current
        // Only the failure branch adds vertical scrolling on scrollPosition, so a
        // long message stays reachable.
        Column(
            Modifier.fillMaxSize().background(Color(0xFF000000), shape).padding(insets).verticalScroll(scrollPosition),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text("上传失败", Modifier.fillMaxWidth().padding(bottom = 8.dp), color = Color(0xFFF44336),
                textAlign = TextAlign.Center, style = MaterialTheme.typography.titleMedium)
            val message = state.message
            Text(message, Modifier.fillMaxWidth().padding(horizontal = 12.dp), color = Color(0xFFF4E1FE),
                textAlign = TextAlign.Center, style = MaterialTheme.typography.bodyMedium)
            Spacer(Modifier.height(16.dp))
            // Finishing the upload activity returns to whatever started it. Keying on context
            // matches the success page's handler.
            val onClick = remember(context) { { (context as Activity).finish() } }
            UploadButton(onClick, "\u8fd4\u56de")
        }
    }
}

@Composable
private fun UploadButton(onClick: () -> Unit, label: String) {
    // Clipping to 26 dp rounds the full-width button's corners. Each result page passes its own
    // label and handler.
    Button(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(26.dp)),
        colors = ButtonDefaults.buttonColors(containerColor = Color(0xFFE4C2FF), contentColor = Color(0xFF37005F))
    ) {
        // The small vertical padding adds height to the label inside the button.
        Text(label, Modifier.padding(vertical = 3.dp), style = MaterialTheme.typography.labelMedium)
    }
}

/** "返回首页": Home, reused with the activities above it cleared, as after a failed icon extraction. */
private fun goHome(context: Context) {
    val intent = Intent(context, HomeActivity::class.java)
    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
    // Started from whichever context the success page runs in; the flags set above decide which
    // existing activities are kept.
    context.startActivity(intent)
}

/**
 * Returns the effect body instead of running it, so LaunchedEffect owns the coroutine, and
 * cancelling it during the 3500 ms delay skips onDone. visible is set before the wait, so the
 * entrance animation plays during it.
 */
fun showForDelay(onDone: () -> Unit, visible: MutableState<Boolean>): suspend CoroutineScope.() -> Unit = {
    visible.value = true
    delay(3500L)
    onDone()
}
