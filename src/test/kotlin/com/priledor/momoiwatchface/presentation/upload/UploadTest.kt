/*
 * Covers the upload flow in four steps. UploadActivity asks for all-files access and opens
 * FilePickerActivity at the storage root. The picker navigates folders and returns a path. A
 * chosen APK yields a preview icon, and the dialogs and checks gate the upload before
 * UploadProgressActivity sends it to the stub. Activities are built with Robolectric controllers
 * through start, which tears the previous one down so the compose rule sees a single composition.
 * Outcomes are read from shadows, toasts and the stub's records.
 */
package com.priledor.momoiwatchface.presentation.upload

import android.app.Activity
import android.app.AppOpsManager
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.Looper
import androidx.activity.result.ActivityResult
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import com.priledor.momoiwatchface.TestServer
import com.priledor.momoiwatchface.presentation.HomeActivity
import java.io.File
import java.io.IOException
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import android.widget.EditText
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import unnamed.InstallFailure

@RunWith(RobolectricTestRunner::class)
class UploadTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val app = RuntimeEnvironment.getApplication()
    private val root get() = Environment.getExternalStorageDirectory()

    /** Environment.isExternalStorageManager() needs an external dir (and reads the app-op). */
    @Before
    fun storage() {
        ShadowEnvironment.addExternalDir("storage")
    }

    private fun allFilesAccess(granted: Boolean) {
        // Environment.isExternalStorageManager reads this app-op for the app's own uid, so allowed
        // or errored decides whether access counts as granted.
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
            app.applicationInfo.uid, app.packageName, if (granted) AppOpsManager.MODE_ALLOWED else AppOpsManager.MODE_ERRORED)
    }

    /**
     * This holds the controller of the activity on screen so the next start can close it.
     */
    private var shown: ActivityController<out Activity>? = null

    /** Starts [cls] (closing the one shown before, so that only one screen is on). */
    private fun <T : Activity> start(cls: Class<T>, intent: Intent = Intent(app, cls)): T {
        // The old activity is taken down in lifecycle order before the new one is built.
        shown?.pause()?.stop()?.destroy()
        return Robolectric.buildActivity(cls, intent).setup().also { shown = it }.get()
    }

    @After
    fun pointAtTheStub() = TestServer.use()

    private fun click(text: String) {
        // When a scrollable list is present, the target is scrolled into view first, since an item
        // off screen may not be composed. waitForIdle lets the click's recomposition finish.
        if (compose.onAllNodes(hasScrollAction()).fetchSemanticsNodes().isNotEmpty()) {
            compose.onNode(hasScrollAction()).performScrollToNode(hasText(text))
        }
        compose.onNodeWithText(text).performClick()
        compose.waitForIdle()
    }

    /** A zip holding [entry] (the face's preview when it is the preview's path). */
    private fun apk(name: String, entry: String): File = File(root, name).also { f ->
        java.util.zip.ZipOutputStream(f.outputStream()).use { z ->
            z.putNextEntry(java.util.zip.ZipEntry(entry))
            z.write(File("stubs/data/v3main/1/image.png").readBytes())
        }
    }

    private fun pick(activity: UploadActivity, path: String) {
        // Calls the result handler directly, as if the picker had returned the path.
        activity.onFileChosen(ActivityResult(Activity.RESULT_OK, Intent().putExtra("selected_file_path", path)))
        // Runs the looper up to 50 times with 20 ms sleeps, about one second, until the icon is
        // set or the activity is finishing, which are the two outcomes of extraction.
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (activity.iconUri.value != null || activity.isFinishing) break
            Thread.sleep(20)
        }
    }

    @Test
    fun pickFileNeedsAllFilesAccessThenOpensThePickerAtTheRoot() {
        allFilesAccess(false)
        var activity = start(UploadActivity::class.java)
        click("选择文件")
        assertEquals("请授予\"所有文件访问\"权限", ShadowToast.getTextOfLatestToast())
        // Without access, the activity shows a toast and opens the all-files settings page for
        // this package instead of the picker.
        val settings = shadowOf(activity).nextStartedActivity
        assertEquals("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION", settings.action)
        assertEquals("package:" + app.packageName, settings.dataString)

        allFilesAccess(true)
        activity = start(UploadActivity::class.java)
        click("选择文件")
        // With access, the picker is started for a result with base_path at the storage root.
        val picker = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(FilePickerActivity::class.java.name, picker.component!!.className)
        assertEquals(root.absolutePath, picker.getStringExtra("base_path"))
    }

    @Test
    fun pickerListsOpensFoldersGoesBackAndReturnsTheFile() {
        val folder = File(root, "faces").apply { mkdirs() }
        File(folder, "empty").mkdirs()
        File(folder, "face.apk").writeText("apk")
        // The picker opens in a subfolder under the root, so ".." is listed.
        val start = Intent(app, FilePickerActivity::class.java).putExtra("base_path", root.path).putExtra("current_path", folder.path)
        var picker = start(FilePickerActivity::class.java, start)
        compose.onNodeWithText("..").assertExists()
        click("empty")
        // Opening a folder starts another picker for a result, with the folder as current_path and
        // the same base_path.
        val opened = shadowOf(picker).nextStartedActivityForResult.intent
        assertEquals(File(folder, "empty").path, opened.getStringExtra("current_path"))
        assertEquals(root.path, opened.getStringExtra("base_path"))
        // Tapping a file finishes with RESULT_OK and the file's path.
        click("face.apk")
        assertTrue(picker.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        assertEquals(File(folder, "face.apk").path, shadowOf(picker).resultIntent.getStringExtra("selected_file_path"))

        // The intent for the empty folder is reused to check the empty text, the ".." entry and
        // the cancel button, and each of the two buttons finishes the picker.
        picker = start(FilePickerActivity::class.java, opened)
        compose.onNodeWithText("此目录为空").assertExists()
        click("..")
        assertTrue(picker.isFinishing)
        picker = start(FilePickerActivity::class.java, opened)
        click("取消")
        assertTrue(picker.isFinishing)
    }

    @Test
    fun chosenApkGivesItsIconOrWithoutPreviewGoesHome() {
        var activity = start(UploadActivity::class.java)
        val good = apk("good.apk", "res/drawable-nodpi-v4/preview.png")
        pick(activity, good.path)
        assertEquals(good.path, activity.selectedFilePath.value)
        // The preview is extracted to a non-empty file whose path becomes iconUri.
        assertTrue(File(activity.iconUri.value!!.path!!).length() > 0)
        compose.onNodeWithText("good.apk").assertExists()

        activity = start(UploadActivity::class.java)
        // An APK without the preview entry gives a toast, goes back to HomeActivity and finishes.
        pick(activity, apk("bad.apk", "AndroidManifest.xml").path)
        assertEquals("无法解析,请联系作者(法律信息菜单)", ShadowToast.getTextOfLatestToast())
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun dialogsSetTheTextsAndUploadNeedsFileAndIcon() {
        val activity = start(UploadActivity::class.java)
        for ((button, text) in listOf("标题" to "星河", "简介" to "蓝色", "版权信息" to "me")) {
            click(button)
            // Each button opens an AlertDialog whose view is an EditText, and the positive button
            // puts the typed text on screen.
            val dialog = ShadowAlertDialog.getLatestAlertDialog()
            (shadowOf(dialog).view as EditText).setText(text)
            dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
            compose.waitForIdle()
            compose.onNodeWithText(text).assertExists()
        }
        // Upload checks run in order: no file, then no icon, and only with both set does it start
        // UploadProgressActivity. The state values are set directly to skip picking.
        click("确认上传")
        assertEquals("请先选择文件", ShadowToast.getTextOfLatestToast())
        activity.selectedFilePath.value = "/sdcard/face.apk"
        click("确认上传")
        assertEquals("图标尚未提取完成", ShadowToast.getTextOfLatestToast())
        val icon = File("stubs/data/v3main/1/image.png").absoluteFile
        activity.iconUri.value = Uri.fromFile(icon)
        click("确认上传")
        val upload = shadowOf(activity).nextStartedActivity
        assertEquals(UploadProgressActivity::class.java.name, upload.component!!.className)
        // All five values are passed as string extras under these keys.
        assertEquals(listOf("/sdcard/face.apk", icon.path, "星河", "蓝色", "me"),
            listOf("selected_file_path", "icon_cache_path", "title_text", "description_text", "copyright_text").map { upload.getStringExtra(it) })
    }

    private fun progress(): UploadProgressActivity {
        // The paths are relative to the working directory, where the stub files live.
        val intent = Intent(app, UploadProgressActivity::class.java)
            .putExtra("selected_file_path", "stubs/data/v3main/1/face.apk").putExtra("icon_cache_path", "stubs/data/v3main/1/image.png")
            .putExtra("title_text", "星河").putExtra("description_text", "蓝色").putExtra("copyright_text", "me")
        return start(UploadProgressActivity::class.java, intent)
    }

    private fun waitForText(text: String) = compose.waitUntil(30_000) {
        // Idling on each poll runs work posted to the main thread, so the result text can appear.
        shadowOf(Looper.getMainLooper()).idle()
        compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun uploadShowsTheServersNumberOrTheFailure() {
        TestServer.use()
        var activity = progress()
        waitForText("上传成功")
        // The stub stores each upload under records/uploads/<number>, and records persist across
        // tests, so the largest number is the upload just made.
        val number = File(TestServer.records, "uploads").list()!!.maxOf { it.toInt() }
        compose.onNodeWithText("待审核编号: $number").assertExists()
        // The texts are stored as "key,value" lines.
        assertEquals("title,星河\ntext,蓝色\ncopyright,me\n", TestServer.record("uploads/$number/info.txt"))
        assertEquals(File("stubs/data/v3main/1/face.apk").length(), File(TestServer.records, "uploads/$number/face.apk").length())
        // Nothing is started until the home button is pressed.
        assertEquals(null, shadowOf(activity).nextStartedActivity)
        click("返回首页")
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        TestServer.use("127.0.0.1:1")
        activity = progress()
        waitForText("上传失败")
        // On failure the exception message is shown after the failure text.
        compose.onNodeWithText("Failed to connect", substring = true).assertExists()
        click("返回")
        assertTrue(activity.isFinishing)
    }

    @Test
    fun failureWithoutMessageSaysNetworkFailure() {
        // The interceptor throws an IOException with no message on every call, so the callback
        // receives the network-failure text.
        val client = OkHttpClient.Builder().addInterceptor { throw IOException() }.build()
        val results = ArrayList<Any>()
        runBlocking { uploadWatchface(client, "stubs/data/v3main/1/face.apk", "stubs/data/v3main/1/image.png", "t", "d", "c") { results.add(it) } }
        assertEquals(listOf(InstallFailure("网络连接失败")), results)
    }
}
