/*
 * Shows the progress layout while the emitted value is true and hides it when false; null or
 * non-Boolean input throws.
 */
package de.talrato.c24.account.pages.accountOverview

import androidx.core.view.isVisible
import de.talrato.c24.account.databinding.AccountOverviewBinding

class LoadingObserver(val binding: AccountOverviewBinding) :
    Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        binding.progressLayoutAccountOverview.isVisible =
            (value as Boolean)
    }
}
