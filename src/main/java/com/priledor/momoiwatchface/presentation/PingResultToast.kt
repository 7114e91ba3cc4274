package com.priledor.momoiwatchface.presentation

import android.content.Context
import android.widget.Toast
import java.util.regex.Pattern

/**
 * 显示 Ping 结果 Toast。
 *
 * @param exitValue ping 进程的退出码
 * @param output ping 命令的输出
 * @param context Context
 */
fun showPingResult(exitValue: Int, output: String, context: Context) {
    if (exitValue == 0) {
        // Only the first match is shown, so "time=12.3 ms" yields "12.3"; output without that text
        // gets the parse-failure toast.
        val pattern = Pattern.compile("time=([0-9.]+) ms")
        val matcher = pattern.matcher(output)
        if (matcher.find()) {
            val latency = matcher.group(1)
            Toast.makeText(context, "活着！延迟: ${latency}ms", Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(context, "活着！(解析延迟失败)", Toast.LENGTH_SHORT).show()
        }
    } else {
        Toast.makeText(context, "希腊奶的问题(退出码: $exitValue)", Toast.LENGTH_SHORT).show()
    }
}
