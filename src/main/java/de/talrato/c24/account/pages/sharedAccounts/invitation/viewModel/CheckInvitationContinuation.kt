// ContinuationImpl is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package de.talrato.c24.account.pages.sharedAccounts.invitation.viewModel

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * State of a suspended [SharedAccountInvitationViewModel.checkInvitation] call.
 */
class CheckInvitationContinuation(
    @JvmField val viewModel: SharedAccountInvitationViewModel,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    @JvmField var savedViewModel: SharedAccountInvitationViewModel? = null
    /**
     * Raw payload of the latest resume, written by invokeSuspend and not unwrapped.
     */
    @JvmField var result: Any? = null
    @JvmField var stateLabel: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Sets the highest bit and keeps the rest: label 1 becomes Int.MIN_VALUE + 1, so the lower
        // bits still name the resume point.
        stateLabel = stateLabel or Int.MIN_VALUE
        // Re-enters checkInvitation with this object as its state.
        return viewModel.checkInvitation(this)
    }
}
