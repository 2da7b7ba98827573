/*
 * Decides whether the device looks rooted by running ten independent checks: build tags, an su
 * lookup, a getprop property match, writable mounts of listed partitions, installed launcher
 * packages from three lists, and su, busybox or magisk files in known binary paths. Shell commands
 * and package queries go through SystemUtils, and the lists come from Knowledge. Each check that
 * fires is logged by name, and any one of them makes isRooted return true. An exception during the
 * checks returns false.
 */
package de.talrato.c24.base.rootdetection

import android.content.Context
import android.os.Build
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.isSameIgnoreCase
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.rootdetection.utils.SystemUtils
import de.talrato.c24.base.util.ProductInfo
import java.io.File
import org.koin.core.context.GlobalContext
import org.koin.core.Koin
import org.koin.core.component.KoinComponent

public class RootDetector2(
    context: Context,
    private val buildProvider: ProductInfo,
    private val systemUtils: SystemUtils,
) : RootDetector, KoinComponent {
    /**
     * Every check runs before any decision is made, so the log names each check that fired rather
     * than stopping at the first hit.
     */
    override fun isRooted(): Boolean {
        try {
            val checkBuildTags = buildProvider.tags.contains("test-keys")

            // This counts as found whenever runCommand returns a list, and as not found when it
            // returns null because the command threw or its output could not be read.
            val checkSuExists = systemUtils.runCommand("which su") != null

            val checkSystemProps = detectMismatchedSystemProperty()

            val checkRWPaths = detectWritableMount()

            val rootAppIsInstalled = systemUtils.hasLauncherPackage(Knowledge.rootPackages)

            val dangerousAppIsInstalled = systemUtils.hasLauncherPackage(Knowledge.dangerousPackages)

            val rootCloakAppIsInstalled = systemUtils.hasLauncherPackage(Knowledge.cloakPackages)

            val checkForSuBinary = hasBinaryInPaths("su")
            val checkForBusyBoxBinary = hasBinaryInPaths("busybox")
            val checkForMagiskBinary = hasBinaryInPaths("magisk")

            // filterValues keeps only entries whose value is true, so the map ends up holding just
            // the names of the checks that fired.
            val rootDetectionCheckResults = hashMapOf(
                "checkBuildTags" to checkBuildTags,
                "checkSuExists" to checkSuExists,
                "checkSystemProps" to checkSystemProps,
                "checkRWPaths" to checkRWPaths,
                "rootAppIsInstalled" to rootAppIsInstalled,
                "dangerousAppIsInstalled" to dangerousAppIsInstalled,
                "rootCloakAppIsInstalled" to rootCloakAppIsInstalled,
                "checkForSuBinary" to checkForSuBinary,
                "checkForBusyBoxBinary" to checkForBusyBoxBinary,
                "checkForMagiskBinary" to checkForMagiskBinary,
            ).filterValues { it }

            var countFailedChecks = 0
            rootDetectionCheckResults.forEach { (key, _) ->
                logInfo("[RootDetection] failed in $key check")
                countFailedChecks += 1
            }

            // A zero count means all ten flags were false; otherwise at least one flag is true, so
            // the OR below always yields true.
            return if (countFailedChecks == 0) {
                logInfo("[RootDetection] no root found!")
                false
            } else {
                logInfo("[RootDetection] failed in $countFailedChecks checks")

                checkBuildTags ||
                    checkSuExists ||
                    checkSystemProps ||
                    checkRWPaths ||
                    rootAppIsInstalled ||
                    dangerousAppIsInstalled ||
                    rootCloakAppIsInstalled ||
                    checkForSuBinary ||
                    checkForBusyBoxBinary ||
                    checkForMagiskBinary
            }
        } catch (e: Exception) {
            logInfo("[RootDetection] Exception: ${e.stackTraceToString()}")
            // a failing detection is treated as not rooted
            return false
        }
    }

    /**
     * Returns true when a file with this name exists in any directory of Knowledge.binaryPaths.
     */
    private fun hasBinaryInPaths(binary: String): Boolean {
        return Knowledge.binaryPaths.any { path -> File(path, binary).exists() }
    }

    /**
     * Runs mount once for each partition in Knowledge.readOnlyPartitions and reports true if any of them
     * has "rw" as its first mount option.
     */
    private fun detectWritableMount(): Boolean = Knowledge.readOnlyPartitions.any { partition ->
        val rawSystemMount = systemUtils.runCommand("mount")

        // This stays null when mount fails, prints nothing, or lists no matching mount point, and
        // that makes the check false for this partition.
        var mountPointFlags: String? = null
        if (!rawSystemMount.isNullOrEmpty()) {
            for (line in rawSystemMount) {
                val split = line.split(" ")
                val sdkInt = systemUtils.sdkVersion

                // the column layout of the mount output differs above api 23 (M)
                if (sdkInt <= Build.VERSION_CODES.M && split.size < 4 ||
                    sdkInt > Build.VERSION_CODES.M && split.size < 6
                ) {
                    continue
                }

                // Above M, columns 2 and 5 hold the mount point and the options in parentheses, so
                // "dev on /system type ext4 (ro,seclabel)" gives "/system" and "ro,seclabel"; on M
                // and below, columns 1 and 3 are used instead.
                val (mountPoint, mountOptions) = if (systemUtils.buildProvider.priority > Build.VERSION_CODES.M) {
                    val readFlagsBraces = split[5].replace("(", "").replace(")", "")
                    listOf(split[2], readFlagsBraces)
                } else {
                    val readFlagsNoBraces = split[3]
                    listOf(split[1], readFlagsNoBraces)
                }

                if (mountPoint.isSameIgnoreCase(partition)) {
                    // Only the first option is kept, so "ro,seclabel" gives "ro"; the first line
                    // whose mount point matches decides the result.
                    mountPointFlags = mountOptions.split(",")[0]
                    break
                }
            }
        }

        mountPointFlags == "rw"
    }

    /**
     * Returns true when any listed property appears in the getprop output with the expected digit;
     * getprop is run again for each listed property.
     */
    private fun detectMismatchedSystemProperty(): Boolean =
        Knowledge.dangerousProperties.any { (fingerPrintProperty, fingerPrintValue) ->
            val rawValue = systemUtils.runCommand("getprop")
                ?.firstOrNull { line ->
                    line.contains(fingerPrintProperty)
                }
            val propValue = if (rawValue != null) {
                // Takes the second-to-last character as a digit, because getprop lines end in a
                // bracketed value: "[ro.debuggable]: [1]" yields 1, and a non-digit there throws,
                // which isRooted turns into false.
                rawValue.substring(rawValue.length - 2, rawValue.length - 1).toInt()
            } else -1

            propValue == fingerPrintValue.toInt()
        }

    /**
     * Resolves Koin from the global context, so Koin must already be started when getKoin is
     * called.
     */
    override fun getKoin(): Koin = GlobalContext.get()
}
