/*
 * Builds a default IDnow configuration, initializes the shared IDnowSDK singleton with the given
 * activity, then returns that same singleton.
 */
package de.talrato.c24.security.pages.passwordreset.videoident.utils

import androidx.fragment.app.FragmentActivity
import de.talrato.c24.base.util.VersionInfo2
import de.valvidex.core.IDnowConfig
import de.valvidex.core.IDnowSDK

class IdNowSdkProvider(
    private val buildConfigProvider: VersionInfo2,
) {
    fun initializeSdk(activity: FragmentActivity): IDnowSDK {
        val idNowConfig = IDnowConfig.Builder.getInstance()
            .build()

        // Initialization runs before the return, so callers get an already configured instance.
        IDnowSDK.getInstance().initialize(activity, idNowConfig)

        return IDnowSDK.getInstance()
    }
}
