package de.talrato.c24.payment.gpayverification.screen

/** Action that is executed when the back button is pressed. */
class OnBackPressAction(private val callbacks: GpayVerificationScreenCallbacks) : () -> Unit {
    /**
     * Forwards to the screen callbacks and holds no state of its own.
     */
    override fun invoke() {
        callbacks.onBackPress()
    }
}
