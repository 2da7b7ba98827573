/*
 * Lets a user data collector take stored user entities: each entity passes on its userData, and
 * null passes on null.
 */
package de.talrato.c24.base.usecases.user

import de.talrato.c24.base.data.user.models.UserData
import de.talrato.c24.base.database.user.UserAccountEntity
import kotlinx.coroutines.flow.FlowCollector

class UserDataStreamMapper(
    private val upstream: FlowCollector<UserData?>
) : FlowCollector<UserAccountEntity?> {
    override suspend fun emit(value: UserAccountEntity?) = upstream.emit(value?.userData)
}
