package de.talrato.c24.pages.profile.settings.pushnotifications.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.isFeatureActive
import de.talrato.c24.base.maintenance.enums.FeatureState

internal fun PushNotificationSettingsViewModel.combineSharedState(
    client: FeatureState,
    isEnabled: Boolean
) {
    // True only if the feature is active and isEnabled holds. Either false clears it.
    isJointAccountUser = client.isFeatureActive() && isEnabled
}
