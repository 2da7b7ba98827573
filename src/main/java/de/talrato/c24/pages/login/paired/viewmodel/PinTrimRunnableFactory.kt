/*
 * Each call returns a new PinTrimRunnable bound to the given view model.
 */
package de.talrato.c24.pages.login.paired.viewmodel

internal class PinTrimRunnableFactory(
    private val viewModel: PairedLoginViewModel,
) : () -> Runnable {
    override fun invoke(): Runnable {
        return PinTrimRunnable(viewModel)
    }
}
