/*
 * A suspending collector that publishes a user's picture information into the view model's
 * mutableUnreadCount. The base page later reads that value to render the toolbar avatar.
 */
package de.talrato.c24.base.pages

import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.usecases.user.UserPictureInformation
import org.koin.core.component.get

internal class ProfilePictureCollector(
    private val viewModel: PageViewModel
) : suspend (UserPictureInformation) -> Unit {
    /**
     * Publishes the user's picture information, dropping the picture depending on the
     * App Config status of [FeatureEnum.ProfilePicture]
     */
    override suspend fun invoke(user: UserPictureInformation) {
        val appConfigRepository: AppConfigRepository = viewModel.get()

        var userInfo = user

        // When the repository reports ProfilePicture as visible or blocked, the published value
        // keeps only the initials and its picture request is null. Otherwise the input passes
        // through unchanged.
        if (appConfigRepository.isFeatureVisible(FeatureEnum.ProfilePicture) ||
            appConfigRepository.isFeatureBlocked(FeatureEnum.ProfilePicture)
        ) {
            userInfo = UserPictureInformation(user.userInitials, null)
        }

        viewModel.mutableUnreadCount.value = userInfo
    }
}
