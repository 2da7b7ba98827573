/*
 * Reports host-device and host-app facts (time zone, theme, OS version, free storage, package name
 * and version, locale, device identifiers and screen size) by reading Android platform APIs
 * through the injected Context and Build constants. Each method reads fresh values on every call
 * and shares no state beyond the Context, so no call order is required. Several methods branch on
 * SDK_INT to use the newer API where the device supports it.
 */
package de.talrato.android.sofortident.core.shared.data

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import android.os.StatFs
import android.provider.Settings
import de.talrato.android.sofortident.core.shared.domain.model.DeviceInfo
import de.talrato.android.sofortident.core.shared.domain.repository.SystemInfoRepository
import java.util.TimeZone
import javax.inject.Inject

class SystemInfoRepositoryImpl @Inject constructor(
    private val context: Context,
) : SystemInfoRepository {
    companion object {
        /**
         * Bytes per kibibyte, squared in getFreeStorage to turn a byte count into megabytes.
         */
        private const val MB = 1024
    }

    /**
     * Gives a zone ID from the default time zone on API 26 and above, and an empty string on older
     * devices where toZoneId is unavailable.
     */
    override fun getTimeZone(): String =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            TimeZone.getDefault().toZoneId().id
        } else {
            ""
        }

    /**
     * Masks uiMode down to its night bits, and only UI_MODE_NIGHT_YES counts, so an undefined
     * night mode reports false.
     */
    override fun isDarkThemeApplied(): Boolean = context.resources.configuration.uiMode.and(Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

    override fun getAndroidVersion(): String = Build.VERSION.RELEASE

    override fun getFreeStorage(): String {
        val stat = StatFs("/data")
        // Block size times available blocks gives the free bytes on /data; for example, 4096-byte
        // blocks times 262,144 blocks is 1,073,741,824 bytes, and dividing by 1,048,576 gives
        // 1024, with any remainder dropped by integer division.
        val bytesAvailable = stat.blockSizeLong * stat.availableBlocksLong
        val megabyte = bytesAvailable / (MB * MB)
        return "$megabyte"
    }

    override fun getHoldingAppPackageName(): String = context.packageName

    override fun getHoldingAppVersion(): String {
        val packageInfo: PackageInfo
        try {
            // API 33 and above need the PackageInfoFlags overload, while older levels use the
            // int-flags form, and neither requests extra flags.
            packageInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.packageManager.getPackageInfo(
                    context.packageName,
                    PackageManager.PackageInfoFlags.of(0),
                )
            } else {
                context.packageManager.getPackageInfo(context.packageName, 0)
            }
        } catch (e: PackageManager.NameNotFoundException) {
            return "N/A"
        }

        return packageInfo.versionName!!
    }

    override fun getLibBuildVersion(): String = "26.1.0.376"

    override fun getLibReleaseVersion(): String = "26.1.0"

    /**
     * The suppression covers the deprecated single locale field read below API 24; newer levels
     * take the first entry of the locale list.
     */
    @Suppress("DEPRECATION")
    override fun getLocale(): String =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            context.resources.configuration.locales.get(0).toString()
        } else {
            context.resources.configuration.locale.toString()
        }

    override fun getDeviceInfo(): DeviceInfo {
        val androidId =
            Settings.Secure.getString(
                context.contentResolver,
                Settings.Secure.ANDROID_ID,
            )
        val genericDeviceInfo = Build.MODEL
        val manufacturer = Build.MANUFACTURER
        return DeviceInfo(androidId, genericDeviceInfo, genericDeviceInfo, manufacturer)
    }

    override fun getScreenResolution(): Pair<Int, Int> {
        val dm = context.resources.displayMetrics
        val width = dm.widthPixels
        val height = dm.heightPixels
        return Pair(width, height)
    }
}
