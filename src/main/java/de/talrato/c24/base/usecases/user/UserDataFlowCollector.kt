/*
 * Adapts a user data collector to take stored user entities, forwarding each entity's userData, or
 * null for a null entity.
 */
package de.talrato.c24.base.usecases.user

import de.talrato.c24.base.data.user.models.UserData
import de.talrato.c24.base.database.user.UserAccountEntity
import kotlinx.coroutines.flow.FlowCollector

class UserDataFlowCollector(
    private val upstream: FlowCollector<UserData?>
) : FlowCollector<UserAccountEntity?> {
    override suspend fun emit(value: UserAccountEntity?) {
        upstream.emit(value?.userData)
    }
}
