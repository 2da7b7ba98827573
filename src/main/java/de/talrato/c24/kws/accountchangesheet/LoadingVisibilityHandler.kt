/*
 * Mirrors the view model's loading flag on the screen: the continue button shows its loading state
 * and the separate animation view is shown or removed.
 */
package de.talrato.c24.kws.accountchangesheet

import android.view.View
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.setButtonLoading
import de.talrato.c24.kws.databinding.AccountChangeServiceBinding

internal class LoadingVisibilityHandler(
    private val viewBinding: AccountChangeServiceBinding
) : (Boolean) -> Unit {
    override fun invoke(isLoading: Boolean) {
        setButtonLoading(
            isLoading,
            viewBinding.changeServiceContinueButton
        )
        // GONE rather than INVISIBLE, so the hidden animation takes no layout space.
        viewBinding.loadingAnimation.setVisibility(if (isLoading) View.VISIBLE else View.GONE)
    }
}
