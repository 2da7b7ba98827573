/*
 * Handles a tap on the add-picture control of the profile overview. It acts only when the profile
 * picture feature is neither visible nor blocked in the app config. In that case it either opens
 * the picture overview page for an existing picture, or logs a tracking event and raises the
 * picture bottom sheet.
 */
package de.talrato.c24.pages.profile.main.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import kotlinx.coroutines.flow.update
import org.koin.core.component.get

internal class AddPictureCoroutine(private val viewModel: ProfileOverviewViewModel) {

    suspend operator fun invoke() {
        val profilePictureFeature = FeatureEnum.ProfilePicture
        val appConfigRepository: AppConfigRepository = viewModel.get()
        val shouldAllowClick = appConfigRepository.isFeatureVisible(
            feature = profilePictureFeature
        ) || appConfigRepository.isFeatureBlocked(feature = profilePictureFeature)

        // If either config flag is true, the call ends here with no navigation, tracking or state
        // change.
        if (shouldAllowClick) return

        // A non-null picture name in the current state means a picture already exists.
        if (viewModel.stateFlow.value.profilePictureState.userPicName != null) {
            with(viewModel) {
                navigationDelegate.navigateToProfilePictureOverviewPage()
            }
        } else {
            with(viewModel) {
                tracker.trackMatomoEvent(
                    "profileOverviewProfilePicture",
                    "click",
                    "addProfilepicture"
                )
                uiState.update {
                    it.copy(
                        profilePictureState = it.profilePictureState.copy(showUserPicBottomSheet = true)
                    )
                }
            }
        }
    }
}
