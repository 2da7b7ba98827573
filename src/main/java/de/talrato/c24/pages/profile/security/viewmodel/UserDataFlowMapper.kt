/*
 * Emits true downstream for each UserData with a non-null profile image name, and false when it is
 * null.
 */
package de.talrato.c24.pages.profile.security.viewmodel

import de.talrato.c24.base.data.user.models.UserData
import kotlinx.coroutines.flow.FlowCollector

internal class UserDataFlowMapper(
    private val upstream: FlowCollector<Boolean>,
) : FlowCollector<UserData> {
    override suspend fun emit(value: UserData) {
        upstream.emit(value.profileImageName != null)
    }
}
