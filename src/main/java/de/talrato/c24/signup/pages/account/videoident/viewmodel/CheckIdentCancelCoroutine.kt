/*
 * Refreshes the user, publishes the user's status as a navigation event, and shows one of two
 * cancel dialogs depending on repository results. It then refreshes the user a second time and
 * recomputes the video ident options with a resident-permit flag.
 */
package de.talrato.c24.signup.pages.account.videoident.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.data.UserStatusState
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import org.koin.core.component.get

internal suspend fun VideoIdentViewModel2.checkIdentCancelCoroutine() {
    val updatedUser = userRepository.refreshUser()
    // A null user or status falls back to InCreationLegitimation, so a navigation value is always
    // set.
    navigationEvents.value = updatedUser?.status?.userStatusState ?: UserStatusState.InCreationLegitimation

    // cancelIdent runs only when fetchIdentSettings returns false. If both calls return false, no
    // dialog is shown.
    if (accountIdentRepository.fetchIdentSettings()) {
        mutableShowSimpleAlertDialog.value = ConsumableValue(
            DialogData(
                title = textProvider.getString(R.string.video_ident_canceled_title),
                message = textProvider.getString(R.string.video_ident_canceled_content),
                positiveButton = textProvider.getString(R.string.dialog_ok)
            )
        )
    } else if (accountIdentRepository.cancelIdent()) {
        tracker.trackMatomoEvent(
            "accountCreationVideoident",
            "shown",
            "postidentCancelAlert"
        )
        mutableShowSimpleAlertDialog.value = ConsumableValue(
            DialogData(
                title = textProvider.getString(R.string.post_ident_canceled_title),
                message = textProvider.getString(R.string.post_ident_canceled_content),
                positiveButton = textProvider.getString(R.string.dialog_ok)
            )
        )
    }

    // The second refresh comes after the cancel call, so the permit check reads the user as it is
    // after that call. The option applies only when the user needs a permit and the feature is
    // visible.
    val updatedUser2 = userRepository.refreshUser()
    val hasResidentPermit = updatedUser2?.user?.residentPermitNeeded == true &&
        get<AppConfigRepository>().isFeatureVisible(FeatureEnum.ResidentPermit)
    updateVideoIdentOptions(hasResidentPermit)
}
