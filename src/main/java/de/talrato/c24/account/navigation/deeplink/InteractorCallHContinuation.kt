/*
 * Resume state for resolvePocketInterestSelection: each invokeSuspend stores the Result and ORs
 * Int.MIN_VALUE into label. It then calls the constructor's interactor, not the cachedInteractor
 * field, with fromDeeplink false, a null deeplink and itself as completion, and returns that
 * call's result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package de.talrato.c24.account.navigation.deeplink

import android.os.Parcelable
import de.talrato.c24.base.data.accountPlan.InterestBenefitCampaign
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation state for [AccountDeeplinkResolver.resolvePocketInterestSelection].
 *
 * @property cachedInteractor cached interactor reference.
 */
internal class InteractorCallHContinuation(
    val interactor: AccountDeeplinkResolver,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {

    var result: Any? = null
    var label: Int = 0
    var cachedInteractor: AccountDeeplinkResolver? = null
    var fallback: Parcelable? = null
    var targetValue: Parcelable? = null
    var pendingValue: Any? = null
    var source: InterestBenefitCampaign? = null
    var flag: Boolean = false

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Keeps the wrapped Result, so a failure is stored rather than thrown and reaches the
        // resolver only through this object.
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return interactor.resolvePocketInterestSelection(
            fromDeeplink = false,
            deeplink = null,
            completion = this,
        )
    }
}
