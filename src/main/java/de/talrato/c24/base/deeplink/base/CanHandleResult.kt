/*
 * Answer from a deep-link check; requiredUserState defaults to ActiveVerified when the caller
 * leaves it out.
 */
package de.talrato.c24.base.deeplink.base

import de.talrato.c24.base.data.UserStatusState

data class CanHandleResult(
    val canHandle: Boolean,
    val needsLogin: Boolean,
    val requiredUserState: UserStatusState = UserStatusState.ActiveVerified
)
