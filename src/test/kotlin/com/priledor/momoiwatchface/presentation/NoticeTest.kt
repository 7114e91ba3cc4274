/*
 * Checks NoticeListActivity and NoticeDetailActivity against the stub's notice files. The list
 * shows titles and a tap opens the detail with notice_id. An empty list file or an unreachable
 * host both give the empty text, and every failing detail load leaves the loading text in place.
 * pointBackAtStub restores the hosts after each test, since some tests switch to a host that does
 * not answer.
 */
package com.priledor.momoiwatchface.presentation

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import com.priledor.momoiwatchface.TestServer
import com.priledor.momoiwatchface.settleUntil
import com.priledor.momoiwatchface.presentation.notice.NoticeDetailActivity
import com.priledor.momoiwatchface.presentation.notice.NoticeListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NoticeTest {
    @get:Rule val rule = createEmptyComposeRule()
    private val app = RuntimeEnvironment.getApplication()

    private fun showsAfterLoad(text: String) =
        assertTrue(settleUntil(30) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() })

    @After
    fun pointBackAtStub() = TestServer.use()

    @Test
    fun listShowsNoticesAndTapOpensItsText() {
        // This class has no @Before, so the host is set here.
        TestServer.use()
        ActivityScenario.launch(NoticeListActivity::class.java).use {
            showsAfterLoad("服务器维护通知")
            showsAfterLoad("商店更新公告")
            rule.onNodeWithText("商店更新公告").performClick()
        }
        val started = shadowOf(app).nextStartedActivity
        // Tapping the second title opens notice 1.
        assertEquals(1, started.getIntExtra("notice_id", -1))
        ActivityScenario.launch<NoticeDetailActivity>(started).use { showsAfterLoad("商店已更新到1.4，新增了公告页。") }
    }

    @Test
    fun noNoticesOrNoServerShowsEmptyText() {
        // Both hosts must give the same empty text. With the stub it comes from the emptied list
        // file, and with the unreachable host the file is never read.
        for (host in listOf(TestServer.address, "127.0.0.1:1")) {
            TestServer.use(host)
            TestServer.withData("v1api/notice/list.txt", "") {
                ActivityScenario.launch(NoticeListActivity::class.java).use { showsAfterLoad("暂无公告") }
            }
        }
    }

    /** Missing id, no extra (-1), a text of blank lines, no server: the text stays as it was. */
    @Test
    fun failedNoticeLoadKeepsLoadingText() {
        for ((host, id) in listOf(TestServer.address to 99, TestServer.address to null, TestServer.address to 3, "127.0.0.1:1" to 1)) {
            TestServer.use(host)
            // Only the id-3 case reads this file, which holds blank lines alone.
            TestServer.withData("v1api/notice/3.txt", " \n\n") {
                val intent = Intent(app, NoticeDetailActivity::class.java)
                if (id != null) intent.putExtra("notice_id", id)
                ActivityScenario.launch<NoticeDetailActivity>(intent).use {
                    // A failure shows nothing new to wait for, so half a second of real time
                    // passes before the idle check that the loading text is still there.
                    Thread.sleep(500)
                    rule.waitForIdle()
                    rule.onNodeWithText("加载中...").assertExists()
                }
            }
        }
    }
}
