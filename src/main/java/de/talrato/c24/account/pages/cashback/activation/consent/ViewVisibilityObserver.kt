/*
 * Switches the activate button's loading state from isLoading.
 */
package de.talrato.c24.account.pages.cashback.activation.consent

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.setButtonLoading
import de.talrato.c24.account.databinding.CashbackActivationBinding

internal class ViewVisibilityObserver(
    private val binding: CashbackActivationBinding
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // A null value goes to setButtonLoading unchanged, and a non-Boolean value throws
        // ClassCastException.
        setButtonLoading(value as Boolean?, binding.button)
    }
}
