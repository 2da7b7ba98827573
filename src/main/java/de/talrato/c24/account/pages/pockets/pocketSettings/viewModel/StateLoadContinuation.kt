/*
 * Keeps the suspended progress of viewModel.updatePhysicalCards: the saved view model, the last
 * result and a label. Each resumption records the result, marks the label and calls
 * updatePhysicalCards again with a null first argument and itself.
 */
package de.talrato.c24.account.pages.pockets.pocketSettings.viewModel

import kotlin.coroutines.Continuation

class StateLoadContinuation(
    val viewModel: PocketSettingsViewModel,
    continuation: Continuation<Any?>?,
) : kotlin.coroutines.jvm.internal.ContinuationImpl(continuation) {
    @JvmField
    var savedViewModel: PocketSettingsViewModel? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // the sign bit marks the call as a resumption
        this.label = this.label or Int.MIN_VALUE
        return viewModel.updatePhysicalCards(null, this)
    }
}
