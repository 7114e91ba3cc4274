/*
 * Installs an APK through a Shizuku shell: after checking Shizuku permission, it copies the file
 * into /data/local/tmp, runs pm install -r on that copy, shows the result as a toast on the main
 * thread, and then removes the copy. Every shell step goes through runShellCommand, which logs
 * each output and error line and returns the exit code. Any exception is logged and shown as a
 * toast instead.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.widget.Toast
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rikka.shizuku.Shizuku

class ShizukuApkInstaller {

    companion object {
        /**
         * 通过 Shizuku 执行 Shell 命令，记录输出并返回退出码
         */
        fun runShellCommand(command: String): Int {
            AppGlobals.log("ShizukuInstall", "执行命令: $command")
            
            // The command runs under sh -c, so quoting and spaces in the path are interpreted by
            // the shell.
            val process = Shizuku.newProcess(arrayOf("sh", "-c", command), null, null)
            
            // 读取输出
            val reader = BufferedReader(InputStreamReader(process.inputStream))
            // The same variable holds lines from both streams. Standard output is read to its end
            // before standard error is read.
            var line: String?
            while (reader.readLine().also { line = it } != null) {
                AppGlobals.log("ShizukuInstall", "输出: $line")
            }
            
            // 读取错误
            val errReader = BufferedReader(InputStreamReader(process.errorStream))
            while (errReader.readLine().also { line = it } != null) {
                AppGlobals.log("ShizukuInstall", "错误: $line")
            }
            
            // Blocks until the process ends. The streams are closed only after it exits.
            val exitCode = process.waitFor()
            reader.close()
            errReader.close()
            process.destroy()
            return exitCode
        }
        
        /**
         * The shell commands block the calling dispatcher. Only the toasts switch to Main.
         */
        suspend fun installApk(apkPath: String, context: Context) {
            try {
                AppGlobals.log("ShizukuInstall", "步骤2: 检查Shizuku权限")
                // Without permission the method returns before any copy, so there is nothing to
                // clean up.
                if (Shizuku.checkSelfPermission() != PackageManager.PERMISSION_GRANTED) {
                    AppGlobals.log("ShizukuInstall", "失败: Shizuku未授权")
                    withContext(Dispatchers.Main) {
                        Toast.makeText(context, "没有Shizuku权限，请在设置中授予", Toast.LENGTH_SHORT).show()
                    }
                    return
                }

                // 步骤3: Shizuku权限已授予
                AppGlobals.log("ShizukuInstall", "步骤3: Shizuku权限已授予")

                // 1. 定义目标路径
                val fileName = File(apkPath).name
                // Only the file name is kept, so an existing temp file with the same name is
                // overwritten.
                val destPath = "/data/local/tmp/$fileName"

                // 处理路径中的特殊字符 (简单处理单引号)
                val safeSrc = apkPath.replace("'", "'\\''")
                val safeDest = destPath.replace("'", "'\\''")

                // 步骤4: 复制APK到临时目录
                AppGlobals.log("ShizukuInstall", "步骤4: 通过Shizuku复制APK到$destPath")
                val cpCode = runShellCommand("cp '$safeSrc' '$safeDest'")

                // Only exit code 0 leads to the install. Any other code skips it.
                if (cpCode == 0) {
                    // 步骤5: APK复制成功，开始安装
                    AppGlobals.log("ShizukuInstall", "步骤5: APK复制成功，开始安装")
                    // -r replaces an already installed package. The raw exit code is shown in the
                    // toast.
                    val installResult = runShellCommand("pm install -r '$safeDest'")
                    // 步骤6: 安装完成，退出码
                    AppGlobals.log("ShizukuInstall", "步骤6: 安装完成，退出码: $installResult")
                    withContext(Dispatchers.Main) {
                        Toast.makeText(context, if (installResult == 0) "安装成功" else "安装失败，退出码: $installResult", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    AppGlobals.log("ShizukuInstall", "复制失败，退出码: $cpCode")
                    withContext(Dispatchers.Main) {
                        Toast.makeText(context, "复制APK失败，退出码: $cpCode", Toast.LENGTH_SHORT).show()
                    }
                }

                // 步骤7: 清理临时文件
                AppGlobals.log("ShizukuInstall", "步骤7: 清理临时文件")
                // Runs after either branch and ignores its own exit code. -f keeps it quiet if the
                // file is missing. It is skipped if an earlier step threw.
                runShellCommand("rm -f '$safeDest'")
            } catch (e: Exception) {
                AppGlobals.logError("ShizukuInstall", "执行Shizuku安装时发生异常", e)
                withContext(Dispatchers.Main) {
                    // If the message is null, the string template shows "null".
                    Toast.makeText(context, "Shizuku安装出错: ${e.message}", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
