/*
 * An activity that, when created, sets its whole Compose content to what getAboutTheme() composes.
 */
package com.priledor.momoiwatchface.presentation.about

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent

class AboutAppActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { getAboutTheme() }
    }
}
