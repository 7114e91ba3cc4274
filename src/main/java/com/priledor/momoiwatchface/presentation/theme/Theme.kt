/*
 * Wraps content in the Wear Material 3 theme with its default colors, typography and shapes.
 */
package com.priledor.momoiwatchface.presentation.theme

import androidx.compose.runtime.Composable
import androidx.wear.compose.material3.MaterialTheme

@Composable
fun MomoiwatchfaceTheme(content: @Composable () -> Unit) {
    MaterialTheme(content = content)
}
