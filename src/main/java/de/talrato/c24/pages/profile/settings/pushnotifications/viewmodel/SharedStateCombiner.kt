/*
 * Derives whether the user counts as a joint account user from the feature state and the user's
 * own flag, and stores the result on the view model. SharedStateCombiner wraps this as a suspend
 * function of two arguments so it can be passed where a combining callback is expected.
 */
package de.talrato.c24.pages.profile.settings.pushnotifications.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.isFeatureActive
import de.talrato.c24.base.maintenance.enums.FeatureState
import kotlin.coroutines.Continuation

internal fun PushNotificationSettingsViewModel.combineSharedState(
    client: FeatureState,
    isEnabled: Boolean
) {
    // Both must hold: an active feature with isEnabled false gives false, and so does an inactive
    // feature with isEnabled true.
    isJointAccountUser = client.isFeatureActive && isEnabled
}

/** Combines the joint accounts feature state with the user's joint accounts (see combineSharedState). */
internal class SharedStateCombiner(
    private val viewModel: PushNotificationSettingsViewModel,
    continuation: Continuation<Unit>?,
) : suspend (FeatureState, Boolean) -> Unit {
    override suspend fun invoke(client: FeatureState, isEnabled: Boolean) = viewModel.combineSharedState(client, isEnabled)
}
