/*
 * Stores and checks sandbox addresses for four backend URLs in PreferenceStore. enableSandbox
 * writes the enabled flag and all four URLs; each check compares one stored URL with its sandbox
 * address, independently of the flag.
 */
package de.talrato.c24.base.data.sandbox

import de.talrato.c24.base.util.PreferenceStore

/**
 * Switches the backend URLs to the sandbox environments and reports which ones are active.
 */
class SandboxConfig(
    val prefsUtil: PreferenceStore,
) : SandboxRepository {
    /**
     * A missing key yields null here, which never equals the literal, so the check is false until
     * that URL is stored.
     */
    override fun isMiddlewareSandbox(): Boolean =
        "https://api.sandbox.example" == prefsUtil.getString("MIDDLEWARE_URL", null)

    override fun isUploadSandbox(): Boolean =
        "https://upload.sandbox.example" == prefsUtil.getString("UPLOAD_URL", null)

    override fun isWebsiteSandbox(): Boolean =
        "https://web.sandbox.example" == prefsUtil.getString("WEBSITE_URL", null)

    override fun isTrackingSandbox(): Boolean =
        "https://statistics.sandbox.example/matomo.php" == prefsUtil.getString("TRACKING_URL", null)

    /**
     * Reads only the flag, so it can disagree with the URL checks if the URLs are changed
     * elsewhere.
     */
    override fun isSandboxEnabled(): Boolean = prefsUtil.getBoolean("sandbox_enabled", false)

    override fun enableSandbox() {
        prefsUtil.putBoolean("sandbox_enabled", true)
        prefsUtil.putString("UPLOAD_URL", "https://upload.sandbox.example", 0, null)
        prefsUtil.putString("MIDDLEWARE_URL", "https://api.sandbox.example", 0, null)
        prefsUtil.putString("TRACKING_URL", "https://statistics.sandbox.example/matomo.php", 0, null)
        prefsUtil.putString("WEBSITE_URL", "https://web.sandbox.example", 0, null)
    }
}
