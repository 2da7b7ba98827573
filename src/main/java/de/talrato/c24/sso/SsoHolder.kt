package de.talrato.c24.sso

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.enums.SsoFeatureType
import de.talrato.c24.base.navigation.ArgumentsNavDirections
import de.talrato.c24.base.navigation.entrypoints.SsoLoginType

/**
 * Directions into the SSO login.
 */
class SsoHolder private constructor() {

    companion object {
        /** The companion itself, under the name of its compiled field. */
        val companion: Companion
            get() = this

        /** To the SSO login for [ssoFeature]; [graphId] is the graph that asked for it. */
        fun actionNavigateToSsoLogin(
            graphId: Int,
            ssoFeature: SsoFeatureType,
            canGoBack: Boolean = true,
            ssoLoginType: SsoLoginType,
        ): NavDirections = ArgumentsNavDirections(
            R.id.action_navigateToSsoLogin,
            bundleOf("graphId" to graphId, "ssoFeature" to ssoFeature, "canGoBack" to canGoBack, "ssoLoginType" to ssoLoginType),
        )
    }
}
