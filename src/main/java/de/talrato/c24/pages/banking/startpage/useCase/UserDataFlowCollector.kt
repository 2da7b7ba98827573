/*
 * Adapts a UserData collector so it accepts UserAccountEntity values, forwarding each value's
 * userData, or null when the entity is null.
 */
package de.talrato.c24.pages.banking.startpage.useCase

import de.talrato.c24.base.data.user.models.UserData
import de.talrato.c24.base.database.user.UserAccountEntity
import kotlinx.coroutines.flow.FlowCollector

class UserDataFlowCollector(
    private val delegate: FlowCollector<UserData?>,
) : FlowCollector<UserAccountEntity?> {
    override suspend fun emit(value: UserAccountEntity?) = delegate.emit(value?.userData)
}
