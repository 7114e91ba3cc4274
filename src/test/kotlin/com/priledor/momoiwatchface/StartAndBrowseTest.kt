/*
 * Drives the app's start, home, category and repository paths under Robolectric against the shared
 * stub server, checking which activity each step starts and what the server records. Every test
 * first points both hosts at the stub through pointAtStub. Tests that change data use
 * TestServer.withData, which puts the file back afterwards, and tests that need a failure call
 * TestServer.use with a host where nothing answers. Waits go through settleUntil, which runs the
 * main looper and real time together so network threads can finish. Started intents are read from
 * the application shadow in the order they were started.
 */
package com.priledor.momoiwatchface

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.priledor.momoiwatchface.data.WatchFaceRepository
import com.priledor.momoiwatchface.presentation.HomeActivity
import com.priledor.momoiwatchface.presentation.MainActivity
import com.priledor.momoiwatchface.presentation.TypeHomeActivity
import com.priledor.momoiwatchface.presentation.WatchfaceActivity
import kotlinx.coroutines.runBlocking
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/**
 * The qualifiers give a round watch screen 240dp wide, so every layout here is measured at watch
 * size.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w240dp-h600dp-round-watch")
class StartAndBrowseTest {
    /**
     * An empty compose rule hosts no activity, so each test launches its own with ActivityScenario
     * and uses the rule only to find and drive Compose nodes.
     */
    @get:Rule
    val rule = createEmptyComposeRule()
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun pointAtStub() = TestServer.use()

    /**
     * Launches MainActivity, checks both welcome texts, waits for the hand-over and returns the
     * intent of the activity it started.
     */
    private fun startedAfterWelcome(): Intent {
        val scenario = ActivityScenario.launch(MainActivity::class.java)
        rule.onNodeWithText("欢迎使用").assertExists()
        rule.onNodeWithText("Momoi Theme").assertExists()
        var started: Intent? = null
        // Each pass advances the Compose clock by 50 ms on top of the looper and real time that
        // settleUntil runs. The intent is captured inside the lambda because nextStartedActivity
        // removes it from the queue, so asking again afterwards would return the next one.
        assertTrue(settleUntil { rule.mainClock.advanceTimeBy(50); shadowOf(app).nextStartedActivity?.also { started = it } != null })
        // MainActivity must be finishing once it has started the next screen.
        scenario.onActivity { assertTrue(it.isFinishing) }
        scenario.close()
        return started!!
    }

    @Test
    fun startShowsWelcomeThenHomeAndSendsDeviceInfo() {
        val started = startedAfterWelcome()
        assertEquals(HomeActivity::class.java.name, started.component!!.className)
        // The stub writes what the app sends into device.txt, so the test polls until the IP shows
        // up and then checks that the version appears in brackets.
        assertTrue(settleUntil { TestServer.record("device.txt").contains("1.1.1.1") })
        assertTrue(TestServer.record("device.txt").contains("[1.4]"))
    }

    @Test
    fun startOpensTheUpdateOnlyForANewerVersion() {
        // The debug-toast test shows the local version is 14. An online version of 15 sends start
        // to WatchfaceActivity with watchface_id 0, while a non-number or an unreachable server
        // falls back to HomeActivity.
        TestServer.withData("v1api/update.txt", "15") {
            val started = startedAfterWelcome()
            assertEquals(WatchfaceActivity::class.java.name, started.component!!.className)
            assertEquals(0, started.getIntExtra("watchface_id", -1))
        }
        TestServer.withData("v1api/update.txt", "new") {
            assertEquals(HomeActivity::class.java.name, startedAfterWelcome().component!!.className)
        }
        TestServer.use("127.0.0.1:1")
        assertEquals(HomeActivity::class.java.name, startedAfterWelcome().component!!.className)
    }

    @Test
    fun homeListsFacesInTurnAndOpensOne() {
        ActivityScenario.launch(HomeActivity::class.java)
        // Faces load asynchronously. runCatching turns a failing assertExists into false so the
        // check can be polled.
        assertTrue(settleUntil { runCatching { rule.onNodeWithText("ACG Pink").assertExists() }.isSuccess })
        // After the refresh button the same face has to load again.
        rule.onNodeWithText("↻").performClick()
        assertTrue(settleUntil { runCatching { rule.onNodeWithText("ACG Pink").assertExists() }.isSuccess })
        rule.onNodeWithText("Go To Top").assertExists()
        rule.onNodeWithText("Analog Blue").performClick()
        // This reads the intent from the tap alone. It carries the face's id and an apk URL built
        // from the stub address, and the extras count of 8 pins down the full set passed.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(WatchfaceActivity::class.java.name, intent.component!!.className)
        assertEquals(2, intent.getIntExtra("watchface_id", -1))
        assertEquals("http://${TestServer.address}/v3main/2/face.apk", intent.getStringExtra("watchface_apk"))
        assertEquals(8, intent.extras!!.size())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured at its real width
    fun homeScrollsATitleLongerThanItsCard() {
        val title = "Aurora Borealis Night Sky Deluxe Edition"
        // The stub reads info.txt as "key,value" lines. The long title is served only while the
        // activity loads, because the file is restored when the block ends.
        TestServer.withData("v3main/2/info.txt", "title,$title") {
            ActivityScenario.launch(HomeActivity::class.java)
            assertTrue(shows(title))
        }
        // The title's start moves out past the card's left edge as it scrolls.
        assertTrue((1..40).any {
            rule.mainClock.advanceTimeBy(250)
            // The unmerged tree reaches the Text node itself. positionInRoot is where the text
            // starts, and boundsInRoot is clipped to what is visible, so an x below left means the
            // text has been shifted left.
            rule.onNodeWithText(title, useUnmergedTree = true).fetchSemanticsNode().let { it.positionInRoot.x < it.boundsInRoot.left }
        })
    }

    @Test
    fun homeCategoryAndTutorialPages() {
        ActivityScenario.launch(HomeActivity::class.java)
        // The first swipe goes from the face list to the category page, and the second swipe at
        // the end goes to the tutorial page.
        rule.onRoot().performTouchInput { swipeLeft() }
        // Each button must start TypeHomeActivity with its own category string. Each loop reads
        // the intent from its own click because the queue is consumed one intent at a time.
        for ((button, category) in listOf("全部" to "all", "模拟" to "analog", "数字" to "digital", "极简" to "minimal", "ACG" to "acg")) {
            rule.onNodeWithText(button).performClick()
            val intent = shadowOf(app).nextStartedActivity
            assertEquals(TypeHomeActivity::class.java.name, intent.component!!.className)
            assertEquals(category, intent.getStringExtra("category"))
        }
        rule.onRoot().performTouchInput { swipeLeft() }
        rule.onNodeWithText("手表设置教程").assertExists()
        rule.onNodeWithText("长按手表屏幕进入自定义模式").assertExists()
    }

    /**
     * TypeHomeActivity takes the category from this extra.
     */
    private fun typeHome(category: String) = ActivityScenario.launch<TypeHomeActivity>(
        Intent(ApplicationProvider.getApplicationContext(), TypeHomeActivity::class.java).putExtra("category", category))

    /**
     * Polls for up to 10 seconds until a node with the text exists.
     */
    private fun shows(text: String) = settleUntil { runCatching { rule.onNodeWithText(text).assertExists() }.isSuccess }

    @Test
    fun categoryPageListsItsIdsAndOpensOne() {
        // The stub's acg category holds ids 1 and 5 but not 2, so the page lists only that
        // category's ids, and tapping an id starts a face with it.
        typeHome("acg")
        assertTrue(shows("ACGN"))
        assertTrue(shows("5"))
        rule.onNodeWithText("1").assertExists()
        rule.onNodeWithText("2").assertDoesNotExist()
        rule.onNodeWithText("5").performClick()
        assertEquals(5, shadowOf(app).nextStartedActivity.getIntExtra("watchface_id", -1))
    }

    @Test
    fun categoryAllCountsFromListAndEmptyOrUnreachableShowTheirTexts() {
        // For "all" the ids come from list.txt, so a file holding only 5 makes the page show 5.
        TestServer.withData("v3main/list.txt", "5\n") {
            typeHome("all")
            assertTrue(shows("5"))
        }
        // The page title still shows after the list file is put back.
        rule.onNodeWithText("全部").assertExists()
        // A category the stub has no data for shows the empty text, while an unreachable host
        // shows the network-failure text instead.
        typeHome("nothing")
        assertTrue(shows("该分类暂无表盘"))
        TestServer.use("127.0.0.1:1")
        typeHome("analog")
        assertTrue(shows("加载失败，请检查网络连接"))
    }

    @Test
    fun debugToastsFollowThePreference() {
        ActivityScenario.launch(MainActivity::class.java)
        // This runs two seconds of looper and real time with nothing to wait for, which gives any
        // toast time to appear while show_debug_toast is unset.
        settleUntil(2) { false }
        assertEquals(0, ShadowToast.shownToastCount())
        // commit writes synchronously, so the next launch reads the flag.
        app.getSharedPreferences("app_prefs", 0).edit().putBoolean("show_debug_toast", true).commit()
        ActivityScenario.launch(MainActivity::class.java)
        // With the flag set, launches show log-style toasts, one with the device model, version
        // and IP and one with the online and local version numbers.
        assertTrue(settleUntil { ShadowToast.showedToast("D/MainActivity: 设备型号: robolectric, 版本: 1.4, IP地址: 1.1.1.1") })
        assertTrue(settleUntil { ShadowToast.showedToast("D/UpdateCheck: 在线版本: 14, 本地版本: 14") })
    }

    @Test
    fun repositoryCountsPicksAtRandomAndMissesAbsentFaces() = runBlocking {
        // The stub serves five faces. A pick of 3 gives three distinct ids within 1..5, the
        // default size returns all five, and an unknown id such as 99 gives null.
        val repository = WatchFaceRepository()
        assertEquals(5, repository.getTotalCount())
        val picked = repository.getRandomWatchFaces(3).map { it.id }
        assertEquals(3, picked.toSet().size)
        assertTrue(picked.all { it in 1..5 })
        assertEquals(5, repository.getRandomWatchFaces().size)
        assertNull(repository.getWatchFaceInfo(99))
        assertEquals("星空", repository.getWatchFaceInfo(1)!!.title)
    }
}
