package com.priledor.momoiwatchface.presentation

import android.content.Context
import android.widget.Toast

/**
 * 显示 Ping 异常 Toast。
 *
 * @param context Context
 * @param e 捕获到的异常
 */
fun showPingError(context: Context, e: Exception) {
    // A null message prints as the literal text "null".
    Toast.makeText(context, "Ping异常: ${e.message}", Toast.LENGTH_SHORT).show()
}
