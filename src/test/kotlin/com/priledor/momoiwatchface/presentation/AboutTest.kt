/*
 * Opens the about and legal activities and scrolls each one's list to every expected text.
 * performScrollToNode fails when no item matches, so shows also serves as the presence check. Each
 * scenario is closed by use before the next starts, which leaves a single scrollable node for
 * onNode to find.
 */
package com.priledor.momoiwatchface.presentation

import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ActivityScenario
import com.priledor.momoiwatchface.presentation.about.AboutAppActivity
import com.priledor.momoiwatchface.presentation.about.LegalInfoActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AboutTest {
    @get:Rule val rule = createEmptyComposeRule()

    /** Scrolls the list to each text (fails when one is not there). */
    private fun shows(vararg texts: String) =
        texts.forEach { rule.onNode(hasScrollToNodeAction()).performScrollToNode(hasText(it)) }

    @Test
    fun aboutAndLegalShowTheirTexts() {
        ActivityScenario.launch(AboutAppActivity::class.java).use {
            shows("MomoiTheme", "版本:1.4 Detla", "开发:Alex(dev@mail.example)", "金主:Sam",
                "Detla:新增了没啥用的设置项，字体分区，app内更新。删了大部分表盘的更新……")
        }
        ActivityScenario.launch(LegalInfoActivity::class.java).use {
            shows("法律信息", "关于孤儿作品", "本应用中包含部分孤儿作品，即无法找到原作者的作品。", "法律保护",
                "商店根服务器位于美国，受联邦法案中关于孤儿作品的保护。", "联系我们", "如有版权相关问题，请联系：dev@mail.example")
        }
    }
}
