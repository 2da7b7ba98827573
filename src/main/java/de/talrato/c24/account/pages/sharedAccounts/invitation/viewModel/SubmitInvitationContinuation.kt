// ContinuationImpl is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package de.talrato.c24.account.pages.sharedAccounts.invitation.viewModel

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * State of a suspended [SharedAccountInvitationViewModel.handleInvitationError] call.
 */
class SubmitInvitationContinuation(
    @JvmField val viewModel: SharedAccountInvitationViewModel,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    @JvmField var result: Any? = null
    /**
     * Resume point; together with result it is the only saved state here.
     */
    @JvmField var stateLabel: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Stores the raw payload; for a failed Result it is the failure wrapper, not a plain
        // value.
        this.result = result.value
        stateLabel = stateLabel or Int.MIN_VALUE
        // Re-enters handleInvitationError with null in place of the exception and this object as
        // its continuation.
        return viewModel.handleInvitationError(null, this)
    }
}
