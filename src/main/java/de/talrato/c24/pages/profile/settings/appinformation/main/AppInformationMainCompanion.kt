package de.talrato.c24.pages.profile.settings.appinformation.main

import androidx.core.os.bundleOf
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.ArgumentsNavDirections
import de.talrato.c24.pages.profile.settings.appinformation.htmldata.enums.AppInformationHtmlDataType

/**
 * Directions out of the app information.
 */
class AppInformationMainCompanion private constructor() {

    companion object {
        /** The companion itself, under the name of its compiled field. */
        val companion: Companion
            get() = this

        /** To the tracking settings. */
        fun actionNavigateToDisableTrackingFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_navigateToDisableTrackingFragment)

        /** To one of the legal texts. */
        fun actionNavigateToAppInformationData(
            appInformationHtmlDataType: AppInformationHtmlDataType,
        ): NavDirections = ArgumentsNavDirections(
            R.id.action_navigateToAppInformationData,
            bundleOf("appInformationHtmlDataType" to appInformationHtmlDataType),
        )
    }
}
