/*
 * Tests DownloadActivity and DownloadViewModel: saving a file from the stub into external
 * Download, rank reporting, the installer step chosen by the use_shizuku and wearos2_compatible
 * preferences, and the error paths. launch passes the extras the activity reads, and results are
 * read from Compose texts, toasts, ShadowLog entries and the stub's records. ShizukuStandIn.start
 * stands in for the Shizuku service, with or without permission, and keeps the staged files and
 * the installed names under its ROOT.
 */
package com.priledor.momoiwatchface.presentation

import android.content.Intent
import android.os.Environment
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.core.content.FileProvider
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import com.priledor.momoiwatchface.TestServer
import com.priledor.momoiwatchface.settleUntil
import java.io.File
import java.net.ServerSocket
import java.util.Collections
import kotlin.concurrent.thread
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DownloadActivityTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val app = RuntimeEnvironment.getApplication()

    @Before fun setUp() {
        TestServer.use()
        // FileProvider caches its roots for the JVM, while each test has its own external storage.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
    }

    /**
     * commit writes before the activity starts, so the activity reads the new values.
     */
    private fun prefs(vararg values: Pair<String, Boolean>) =
        app.getSharedPreferences("app_prefs", 0).edit().apply { values.forEach { putBoolean(it.first, it.second) } }.commit()

    private fun launch(apk: String?, id: Int = 1): ActivityScenario<DownloadActivity> =
        ActivityScenario.launch(Intent(app, DownloadActivity::class.java)
            .putExtra("watchface_id", id).putExtra("watchface_title", "星空")
            .putExtra("watchface_size", "1.2MB").putExtra("watchface_apk", apk))

    /**
     * Polls for up to 30 seconds. The substring match lets a prefix such as a failure label match
     * the full message.
     */
    private fun waitForText(text: String) = compose.waitUntil(30_000) {
        compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()
    }

    /** Runs the looper with real time, and lets the composition catch up too (idling alone missed about one Success in a hundred). */
    private fun settles(done: () -> Boolean) = settleUntil(30) { compose.waitForIdle(); done() }

    private fun logged(tag: String) = ShadowLog.getLogsForTag(tag).map { it.msg }

    private fun downloaded(name: String) = File(Environment.getExternalStorageDirectory(), "Download/$name")

    @Test
    fun download_savesTheServersBytes_reportsRank_andStartsTheSystemInstaller() {
        // The saved file is named after watchface_title plus ".apk", and the bytes must equal the
        // stub's file. The installer is then started on a FileProvider content URI with that name
        // percent-encoded.
        prefs("use_shizuku" to false, "wearos2_compatible" to false)
        launch("http://${TestServer.address}/v3main/1/face.apk")
        waitForText("下载完成")
        listOf("星空", "大小: 1.2MB", "100.0%").forEach { compose.onNodeWithText(it).assertExists() }
        assertArrayEquals(File(TestServer.data, "v3main/1/face.apk").readBytes(), downloaded("星空.apk").readBytes())
        // Each rank report adds a line to rank.txt that starts with the face id.
        assertTrue(TestServer.record("rank.txt").lines().any { it.startsWith("1,") })
        assertTrue(ShadowToast.showedToast("已保存到download"))
        val started = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("application/vnd.android.package-archive", started.type)
        assertEquals("content://com.priledor.momoiwatchface.fileprovider/download/%E6%98%9F%E7%A9%BA.apk", started.data.toString())
    }

    @Test
    fun percentRisesWhileDownloading() {
        // A 300,000-byte body makes the transfer long enough to emit several progress values.
        TestServer.withData("v3main/4/face.apk", "x".repeat(300_000)) {
            val viewModel = DownloadViewModel(app)
            val seen = Collections.synchronizedList(ArrayList<String>())
            // An Unconfined collector runs in the emitting thread, so every value is recorded. The
            // assertions that follow expect download to have finished when it returns.
            val job = CoroutineScope(Dispatchers.Unconfined).launch { viewModel.progressPercent.collect { seen.add(it) } }
            viewModel.download("http://${TestServer.address}/v3main/4/face.apk", "big.apk", "big")
            job.cancel()
            assertTrue(seen.toString(), seen.size > 3 && seen.last() == "100.0")
            // Sorting must leave the values unchanged, so the percent never goes down.
            assertEquals(seen.map { it.toFloat() }.sorted(), seen.map { it.toFloat() })
            assertEquals(300_000L, downloaded("big.apk").length())
        }
    }

    @Test
    fun installStep_wearOs2StartsNothing_andShizukuInstallsThroughItsService() {
        prefs("use_shizuku" to false, "wearos2_compatible" to true)
        launch("http://${TestServer.address}/v3main/2/face.apk")
        // With WearOS 2 compatibility on and Shizuku off, the install step only logs and starts no
        // activity.
        compose.waitUntil(30_000) { "已开启WearOS2兼容，不执行自动安装" in logged("ShizukuInstall") }
        assertNull(shadowOf(app).nextStartedActivity)
        // wearos2_compatible stays true from the previous call, so from here on the Shizuku path
        // is taken even with that flag on.
        prefs("use_shizuku" to true)
        launch("http://${TestServer.address}/v3main/3/face.apk")
        // No Shizuku service yet: the installer's permission check throws and its catch reports it.
        assertTrue(settles { ShadowToast.showedToast("Shizuku安装出错: binder haven't been received") })
        assertEquals("执行Shizuku安装时发生异常", logged("ShizukuInstall").last())
        assertNull(shadowOf(app).nextStartedActivity)

        val staged = File(ShizukuStandIn.ROOT, "data/local/tmp")
        val installed = File(ShizukuStandIn.ROOT, "installed.txt")
        ShizukuStandIn.start(app, false)
        launch("http://${TestServer.address}/v3main/3/face.apk")
        assertTrue(settles { ShadowToast.showedToast("没有Shizuku权限，请在设置中授予") })
        // Without permission nothing is staged and no command is run.
        assertTrue(staged.list()!!.isEmpty() && logged("ShizukuInstall").none { it.startsWith("执行命令") })

        ShizukuStandIn.start(app, true)
        launch("http://${TestServer.address}/v3main/1/face.apk")
        // The looper is run by hand: waitUntil does not always run the main-thread part of the install.
        assertTrue(settles { ShadowToast.showedToast("安装成功") && staged.list()!!.isEmpty() })
        // After success the staged copy is gone and only the file name has been recorded.
        assertEquals(listOf("星空.apk"), installed.readLines())
        assertTrue(logged("ShizukuInstall").containsAll(listOf("执行命令: pm install -r '/data/local/tmp/星空.apk'", "输出: Success")))

        // A download that is no APK: pm refuses it and the exit code is shown.
        launch("http://${TestServer.address}/v3main/1/image.png")
        assertTrue(settles { ShadowToast.showedToast("安装失败，退出码: 1") })
        // The failed install adds no name.
        assertEquals(listOf("星空.apk"), installed.readLines())
    }

    @Test
    fun errors_emptyUrl_missingFile_unreachableServer_andLeavingWhileDownloading() {
        launch("").use { scenario ->
            assertTrue(ShadowToast.showedToast("下载链接无效") && ShadowToast.showedToast("退出下载"))
            assertEquals(Lifecycle.State.DESTROYED, scenario.state)
        }
        // An id of -1 skips the rank report, which only logs, and the 404 appears in the failure
        // text.
        launch("http://${TestServer.address}/v3main/1/missing.apk", id = -1)
        waitForText("下载失败: HTTP 404")
        assertEquals(listOf("无效的表盘ID，跳过排行上报"), logged("DownloadRank"))
        launch("http://127.0.0.1:1/face.apk")
        waitForText("下载失败: Failed to connect")
        // A server that sends part of the file and then stalls keeps the download running.
        val stall = ServerSocket(0)
        thread(isDaemon = true) {
            stall.accept().getOutputStream().apply {
                // The header promises 100,000 bytes but only 1,000 are sent, so progress stops at
                // 1000 / 100000 = 1.0%.
                write("HTTP/1.1 200 OK\r\nContent-Length: 100000\r\n\r\n".toByteArray() + ByteArray(1000))
                flush()
            }
            // The socket is held open rather than closed, so the client keeps waiting instead of
            // failing.
            Thread.sleep(60_000)
        }
        val scenario = launch("http://127.0.0.1:${stall.localPort}/face.apk")
        waitForText("1.0%")
        // Closing the screen while the download runs shows the exit toast.
        scenario.close()
        assertEquals("退出下载", ShadowToast.getTextOfLatestToast())
        stall.close()
    }
}
