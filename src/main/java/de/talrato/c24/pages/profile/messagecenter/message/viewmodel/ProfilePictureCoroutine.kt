/*
 * Always copies the user's initials into the view model. The picture request is copied only when
 * the ProfilePicture feature is neither visible nor blocked according to the AppConfigRepository
 * taken from Koin; otherwise userPicRequest keeps its previous value.
 */
package de.talrato.c24.pages.profile.messagecenter.message.viewmodel

import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.usecases.user.UserPictureInformation
import org.koin.core.component.get

internal class ProfilePictureCoroutine(
    private val viewModel: MessageViewModel
) {

    suspend operator fun invoke(user: UserPictureInformation) {
        viewModel.userInitials = user.userInitials

        val featureToggle = FeatureEnum.ProfilePicture
        // Resolved from Koin through the view model on each call.
        val appConfigRepository = viewModel.get<AppConfigRepository>()

        if (
            !appConfigRepository.isFeatureVisible(featureToggle) &&
            !appConfigRepository.isFeatureBlocked(featureToggle)
        ) {
            viewModel.userPicRequest = user.userPicRequest
        }
    }
}
