package de.talrato.c24.commonUiCompose.base

/** Executes the onDismiss action once the coroutine has completed */
class OnErrorLambda(private val onDismiss: () -> Unit) : (Throwable?) -> Unit {
    /**
     * The error is ignored, so onDismiss runs on success, failure and cancellation alike.
     */
    override fun invoke(error: Throwable?) {
        onDismiss()
    }
}
