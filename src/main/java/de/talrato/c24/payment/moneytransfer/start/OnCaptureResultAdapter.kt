/*
 * Forwards each capture result from the activity result API to the fragment's handleCaptureResult,
 * with equality and hash taken from a bound reference to that method.
 */
package de.talrato.c24.payment.moneytransfer.start

import androidx.activity.result.ActivityResultCallback
import kotlin.jvm.internal.FunctionAdapter
import net.melviren.android.bank.sdk.capture.CaptureResult

class OnCaptureResultAdapter(
    private val fragment: MoneyTransferStartFragment
) : ActivityResultCallback<CaptureResult>, FunctionAdapter {
    override fun onActivityResult(p0: CaptureResult) {
        fragment.handleCaptureResult(p0)
    }

    override fun equals(other: Any?): Boolean = other is ActivityResultCallback<*> && other is FunctionAdapter &&
        this.getFunctionDelegate() == other.getFunctionDelegate()

    /**
     * A new reference is built per call; bound references to the same member on the same receiver
     * are equal, so two instances for one fragment compare equal with matching hashes.
     */
    override fun getFunctionDelegate(): Function<*> = fragment::handleCaptureResult

    override fun hashCode(): Int = this.getFunctionDelegate().hashCode()
}
