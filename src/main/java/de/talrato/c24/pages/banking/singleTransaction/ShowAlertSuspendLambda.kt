/*
 * Adapts a suspending handler that receives DialogData and shows it as an alert dialog on the
 * given SingleTransactionFragment. Each invoke creates a new instance through create, stores the
 * data in alertData and runs the body immediately.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package de.talrato.c24.pages.banking.singleTransaction

import de.talrato.c24.base.data.DialogData
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class ShowAlertSuspendLambda(
    val fragment: SingleTransactionFragment,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion),
    Function2<DialogData, Continuation<Unit>, Any?> {
    /**
     * This is lateinit because only create sets it. Running invokeSuspend on an instance not built
     * by create would throw.
     */
    lateinit var alertData: DialogData

    override fun invoke(alertDataInvoke: DialogData, p2: Continuation<Unit>): Any? {
        return (create(alertDataInvoke, p2) as ShowAlertSuspendLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        fragment.showAlertDialog(alertData)
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): ShowAlertSuspendLambda {
        val lambda = ShowAlertSuspendLambda(fragment, completion as Continuation<Any?>)
        lambda.alertData = value as DialogData
        return lambda
    }
}
