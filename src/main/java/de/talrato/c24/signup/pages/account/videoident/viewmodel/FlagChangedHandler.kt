/*
 * Pushes a new legiActive value into combinedState only when it differs from the current one,
 * changing the shared options object in place and reassigning it.
 */
package de.talrato.c24.signup.pages.account.videoident.viewmodel

class FlagChangedHandler(private val viewModel: VideoIdentViewModel2) : (Boolean?) -> Unit {
    override fun invoke(value: Boolean?) {
        if (viewModel.videoIdentOptions.legiActive != value) {
            viewModel.combinedState.value = viewModel.videoIdentOptions.apply {
                legiActive = value!!
            }
        }
    }
}
