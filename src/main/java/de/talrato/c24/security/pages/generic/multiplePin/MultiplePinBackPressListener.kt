package de.talrato.c24.security.pages.generic.multiplePin

/**
 * Runs when leaving the PIN page by back press is confirmed: closes the keyboard, then the view
 * model navigates back, as the toolbar's back button does.
 */
class MultiplePinBackPressListener(private val owner: MultiplePinPage<*>) : () -> Unit {
    override fun invoke() {
        owner.closeKeyboard()
        owner.viewModel.navigateBack(owner.navigationDelegate)
    }
}
