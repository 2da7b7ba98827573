package de.talrato.c24.pages.profile.personaldata

import androidx.core.os.bundleOf
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.ArgumentsNavDirections

/**
 * Directions out of the personal data.
 */
class PersonalDataCompanion private constructor() {

    companion object {
        /** The companion itself, under the name of its compiled field. */
        val companion: Companion
            get() = this

        /** To the address change. */
        fun actionNavigateToEditAddress(
            isProfileDataScreenEntryPoint: Boolean = false,
        ): NavDirections = ArgumentsNavDirections(
            R.id.action_navigateToEditAddress,
            bundleOf("isProfileDataScreenEntryPoint" to isProfileDataScreenEntryPoint),
        )

        /** To the e-mail change. */
        fun actionNavigateToEditEmail(): NavDirections = ActionOnlyNavDirections(R.id.action_navigateToEditEmail)

        /** To the employment change. */
        fun actionNavigateToEditEmployment(): NavDirections = ActionOnlyNavDirections(R.id.action_navigateToProfileEditJobInfo)

        /** To the name change. */
        fun actionNavigateToEditName(
            isProfileDataScreenEntryPoint: Boolean = false,
        ): NavDirections = ArgumentsNavDirections(
            R.id.action_navigateToEditName,
            bundleOf("isProfileDataScreenEntryPoint" to isProfileDataScreenEntryPoint),
        )

        /** To the tax information change. */
        fun actionNavigateToEditTax(): NavDirections = ActionOnlyNavDirections(R.id.action_navigateToTaxEdit)
    }
}
