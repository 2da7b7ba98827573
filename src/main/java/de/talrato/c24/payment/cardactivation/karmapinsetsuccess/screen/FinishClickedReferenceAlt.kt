/*
 * Turns a KarmaPinSetSuccessCallback into a plain function; invoking it calls onFinishClicked.
 */
package de.talrato.c24.payment.cardactivation.karmapinsetsuccess.screen

class FinishClickedReferenceAlt(private val callback: KarmaPinSetSuccessCallback) : () -> Unit {

    override fun invoke() {
        callback.onFinishClicked()
    }
}
