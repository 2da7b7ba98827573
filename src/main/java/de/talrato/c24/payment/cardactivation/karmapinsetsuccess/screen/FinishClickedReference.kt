/*
 * Wraps a KarmaPinSetSuccessCallback as a no-argument function; each invocation calls
 * onFinishClicked.
 */
package de.talrato.c24.payment.cardactivation.karmapinsetsuccess.screen

class FinishClickedReference(private val callback: KarmaPinSetSuccessCallback) : () -> Unit {

    override fun invoke() {
        callback.onFinishClicked()
    }
}
