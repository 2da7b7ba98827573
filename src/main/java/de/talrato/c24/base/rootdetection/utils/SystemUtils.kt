/*
 * Provides the two device queries the root checks need. One runs a shell command through an
 * injected CommandExecutor and returns its output lines. The other matches package names against
 * apps that have a launcher activity. The build info's priority value is also exposed as
 * sdkVersion.
 */
package de.talrato.c24.base.rootdetection.utils

import android.content.Context
import android.content.Intent
import de.talrato.c24.base.util.ProductInfo
import java.io.InputStream
import java.util.Scanner

public class SystemUtils(
    private val context: Context,
    val buildProvider: ProductInfo,
    private val commandExecutor: CommandExecutor,
) {
    val sdkVersion = buildProvider.priority

    /**
     * Reads all of stdout as one token, since the \A delimiter matches only at the start of input,
     * then splits it on newlines. Any exception, including the one thrown on empty output, gives
     * null. The process is destroyed in every case.
     */
    fun runCommand(command: String): List<String>? {
        var process: Process? = null
        return try {
            process = commandExecutor.exec(command)
            val bufferedReader: InputStream? = process?.inputStream
            bufferedReader?.run {
                val scanner = Scanner(this)
                val json = scanner.useDelimiter("\\A").next()
                json.split("\n")
            }
        } catch (e: Exception) {
            null
        } finally {
            process?.destroy()
        }
    }

    /**
     * Collects the package names of activities that answer MAIN with the LAUNCHER category, then
     * returns true if any name in packagesList matches one of them, ignoring case. Apps without a
     * launcher entry are never seen.
     */
    fun hasLauncherPackage(packagesList: List<String>): Boolean {
        val packagesInstalled = mutableListOf("")
        val i = Intent(Intent.ACTION_MAIN, null)

        i.addCategory(Intent.CATEGORY_LAUNCHER)
        val packageManager = context.packageManager
        val availableActivities = packageManager.queryIntentActivities(i, 0)
        for (ri in availableActivities) {
            packagesInstalled.add(ri.activityInfo.packageName)
        }

        val hasApp = packagesList.any { dangerousApp ->
            packagesInstalled.any { installed ->
                installed.equals(
                    dangerousApp,
                    ignoreCase = true,
                )
            }
        }
        return hasApp
    }
}
