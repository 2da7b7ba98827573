/*
 * Passes every CaptureResult from the activity result callback straight to the fragment's
 * handleCaptureResult, comparing and hashing instances by a bound reference to that method.
 */
package de.talrato.c24.payment.moneytransfer.start

import androidx.activity.result.ActivityResultCallback
import kotlin.jvm.internal.FunctionAdapter
import net.melviren.android.bank.sdk.capture.CaptureResult

class OnCaptureResultDelegate(
    private val fragment: MoneyTransferStartFragment
) : ActivityResultCallback<CaptureResult>, FunctionAdapter {
    override fun onActivityResult(p0: CaptureResult) {
        fragment.handleCaptureResult(p0)
    }

    override fun equals(other: Any?): Boolean = other is ActivityResultCallback<*> && other is FunctionAdapter &&
        this.getFunctionDelegate() == other.getFunctionDelegate()

    /**
     * Each call creates a new bound reference, but references to one member on one fragment are
     * equal, which keeps equals and hashCode consistent across calls.
     */
    override fun getFunctionDelegate(): Function<*> = fragment::handleCaptureResult

    override fun hashCode(): Int = this.getFunctionDelegate().hashCode()
}
