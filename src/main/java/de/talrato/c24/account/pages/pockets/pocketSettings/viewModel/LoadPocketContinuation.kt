/*
 * Keeps the suspended progress of viewModel.loadPocket: the saved view model and pocket, the last
 * result and a label. On resumption it stores the result, marks the label and calls loadPocket
 * again with itself as the continuation.
 */
package de.talrato.c24.account.pages.pockets.pocketSettings.viewModel

import de.talrato.c24.base.pockets.data.PocketEntity
import kotlin.coroutines.Continuation

class LoadPocketContinuation(
    val viewModel: PocketSettingsViewModel,
    continuation: Continuation<Any?>?,
) : kotlin.coroutines.jvm.internal.ContinuationImpl(continuation) {

    @JvmField var savedViewModel: PocketSettingsViewModel? = null
    @JvmField var pocket: PocketEntity? = null
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // the sign bit marks the call as a resumption
        this.label = this.label or Int.MIN_VALUE
        return viewModel.loadPocket(this)
    }
}
