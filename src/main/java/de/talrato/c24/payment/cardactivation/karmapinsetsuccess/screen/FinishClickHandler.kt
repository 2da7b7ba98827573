/*
 * Adapts a KarmaPinSetSuccessCallback into a no-argument function that calls onFinishClicked.
 */
package de.talrato.c24.payment.cardactivation.karmapinsetsuccess.screen

class FinishClickHandler(private val handler: KarmaPinSetSuccessCallback) : () -> Unit {

    override fun invoke() {
        handler.onFinishClicked()
    }

}
