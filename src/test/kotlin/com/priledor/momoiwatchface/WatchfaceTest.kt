/*
 * Checks WatchfaceActivity's warning, detail and report paths against the stub server. The
 * activity consults AppShared.blacklistCache, which the stub's list of reported faces fills with
 * {2}, so each test resets that cache and points the hosts at the stub. open starts the activity
 * for one watchface_id, and shows polls up to 10 seconds for a text.
 */
package com.priledor.momoiwatchface

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.priledor.momoiwatchface.presentation.ReportActivity
import com.priledor.momoiwatchface.presentation.WatchfaceActivity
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
import org.robolectric.annotation.Config
import unnamed.AppShared

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w240dp-h600dp-round-watch")
class WatchfaceTest {
    @get:Rule
    val rule = createEmptyComposeRule()
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        TestServer.use()
        // The cache lives across activities and tests in the JVM, so it is cleared before each
        // test.
        AppShared.blacklistCache = null
    }

    private fun open(id: Int) = ActivityScenario.launch<WatchfaceActivity>(
        Intent(ApplicationProvider.getApplicationContext(), WatchfaceActivity::class.java).putExtra("watchface_id", id))

    private fun shows(text: String) = settleUntil { runCatching { rule.onNodeWithText(text).assertExists() }.isSuccess }

    @Test
    fun listedFaceWarnsThenConfirmShowsDetails() {
        open(2)
        assertTrue(shows("该表盘被报告为\n无法使用"))
        rule.onNodeWithText("有用户报告该表盘无法\n使用").assertExists()
        assertEquals(setOf(2), AppShared.blacklistCache)
        rule.onNodeWithContentDescription("Confirm").performClick()
        assertTrue(shows("Analog Blue"))
        rule.onNodeWithText("Classic analog face in blue").assertExists()
        rule.onNodeWithText("版权: Blue Works").assertExists()
        rule.onNodeWithText("大小: 0.9MB").assertExists()
        rule.onNodeWithText("日期: 2025-05-12").assertExists()
    }

    @Test
    fun unlistedFaceHiddenFlagAndCachedListDecideTheWarning() {
        // Face 3 is not listed and shows its details directly, but opening it still fills the
        // cache.
        open(3)
        assertTrue(shows("像素"))
        assertEquals(setOf(2), AppShared.blacklistCache)
        // The cached list is used as it is: no second fetch of bad.txt.
        AppShared.blacklistCache = setOf(3)
        open(3)
        assertTrue(shows("该表盘被报告为\n无法使用"))
        AppShared.blacklistCache = null
        // With hide_invalid_warning on, even face 2 goes straight to its details and the cache
        // stays null.
        app.getSharedPreferences("app_prefs", 0).edit().putBoolean("hide_invalid_warning", true).commit()
        open(2)
        assertTrue(shows("Analog Blue"))
        assertNull(AppShared.blacklistCache)
    }

    @Test
    fun missingFaceOrUnreachableServerShowsTheLoadError() {
        val missing = open(99)
        assertTrue(shows("获取表盘信息失败，请检查网络连接"))
        // Closing the first screen keeps its error text from satisfying the second check.
        missing.close()
        AppShared.blacklistCache = null
        TestServer.use("127.0.0.1:1")
        open(-1)
        assertTrue(shows("获取表盘信息失败，请检查网络连接"))
        // After the failed load on an unreachable host, no list is cached.
        assertNull(AppShared.blacklistCache)
    }

    @Test
    fun detailReportButtonOpensTheReportPageWhichSendsTheId() {
        // The report button starts ReportActivity. Launching that intent and confirming finishes
        // it, and the id then arrives at the stub as a line of report.txt.
        open(4)
        assertTrue(shows("Minimal Red"))
        rule.onNodeWithText("报告").performClick()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(ReportActivity::class.java.name, intent.component!!.className)
        val scenario = ActivityScenario.launch<ReportActivity>(intent)
        rule.onNodeWithText("确认要报告吗").assertExists()
        rule.onNodeWithText("我明白了").performClick()
        scenario.onActivity { assertTrue(it.isFinishing) }
        assertTrue(settleUntil { TestServer.record("report.txt").lines().contains("4") })
    }
}
