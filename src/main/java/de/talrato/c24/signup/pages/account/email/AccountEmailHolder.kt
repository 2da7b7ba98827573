package de.talrato.c24.signup.pages.account.email

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.enums.LeadType
import de.talrato.c24.base.navigation.ArgumentsNavDirections
import de.talrato.c24.base.navigation.entrypoints.AccountSignUpEntryPoint
import de.talrato.c24.base.navigation.entrypoints.SsoLoginType

/**
 * Directions out of the sign-up e-mail step.
 */
class AccountEmailHolder private constructor() {

    companion object {
        /** The companion itself, under the name of its compiled field. */
        val companion: Companion
            get() = this

        /** To the SSO login that pre-fills the sign-up. */
        fun actionNavigateToSsoPrefilling(
            ssoLoginType: SsoLoginType,
            ssoLogin: String,
            leadType: LeadType,
            hasContactButton: Boolean = true,
            hasBackButton: Boolean = true,
        ): NavDirections = ArgumentsNavDirections(
            R.id.action_navigateToSsoPrefilling,
            bundleOf("ssoLoginType" to ssoLoginType, "ssoLogin" to ssoLogin, "leadType" to leadType, "hasContactButton" to hasContactButton, "hasBackButton" to hasBackButton),
        )

        /** Into the e-mail step for [leadType]. */
        fun emailDirections(
            leadType: LeadType,
            entryPoint: AccountSignUpEntryPoint,
            isAdjustment: Boolean = false,
        ): NavDirections = ArgumentsNavDirections(
            R.id.action_navigateToSignUpEmailFragment,
            bundleOf("leadType" to leadType, "entryPoint" to entryPoint, "isAdjustment" to isAdjustment),
        )
    }
}
