/*
 * Implements CommandExecutor by handing each command string to Runtime.exec.
 */
package de.talrato.c24.base.rootdetection.utils

internal class RootChecker : CommandExecutor {
    override fun exec(cmd: String): Process = Runtime.getRuntime().exec(cmd)
}
