/*
 * Keeps the suspended state of the owner's confirmMoneyTransfer: argument slots, the last resume
 * result and a label word. On resume it stores the result and calls confirmMoneyTransfer again
 * with null arguments and itself, so the saved state is read from this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package de.talrato.c24.payment.contact.verification.usecase

import de.talrato.c24.base.data.account.Account
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class UseCaseContinuation(
    private val owner: ContactVerificationUseCase,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    @JvmField
    var flag: Any? = null
    @JvmField
    var firstArgument: Any? = null
    @JvmField
    var secondArgument: Any? = null
    @JvmField
    var thirdArgument: Any? = null
    @JvmField
    var fourthArgument: Any? = null
    @JvmField
    var fifthArgument: Any? = null
    @JvmField
    var sixthArgument: Boolean? = null
    @JvmField
    var seventhArgument: Account? = null

    @JvmField
    var result: Any? = null
    @JvmField
    var labelFlags = 0

    override fun invokeSuspend(data: Result<Any?>): Any? {
        result = data
        // Sets the sign bit and keeps the lower bits, e.g. 2 becomes -2147483646.
        labelFlags = labelFlags or Integer.MIN_VALUE
        return owner.confirmMoneyTransfer(null, null, null, null, null, null, this)
    }
}
