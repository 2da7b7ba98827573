/*
 * Adapts a flow of optional user profiles. Each emission, including null, first updates the view
 * model's profile and then signals Unit downstream.
 */
package de.talrato.c24.account.pages.overdraftSettings.viewmodel

import de.talrato.c24.base.database.userProfile.UserProfileEntity
import kotlinx.coroutines.flow.FlowCollector

internal class UserProfileFlowCollector(
    private val upstream: FlowCollector<Unit>,
    private val viewModel: OverdraftSettingsViewModel
) :
    FlowCollector<UserProfileEntity?> {
    override suspend fun emit(value: UserProfileEntity?) {
        viewModel.updateUserProfile(value)
        upstream.emit(Unit)
    }
}
