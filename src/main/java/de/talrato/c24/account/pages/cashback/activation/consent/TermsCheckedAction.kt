/*
 * Link action for the terms text in the consent checkbox. It marks the box as checked, then opens
 * the points conditions through the view model.
 */
package de.talrato.c24.account.pages.cashback.activation.consent

import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.cashback.activation.consent.viewmodel.ConsentViewModel2
import de.talrato.c24.account.pages.cashback.activation.consent.viewmodel.OpenPointsConditionsAction
import de.talrato.c24.commonui.views.termsandconditions.TermsAndConditionsView

internal class TermsCheckedAction(
    private val termsView: TermsAndConditionsView,
    private val fragment: CashbackConsentFragment
) : () -> Unit {
    override fun invoke() {
        termsView.checkedFlag = true
        val viewModel : ConsentViewModel2 = fragment.viewModel
        val action = OpenPointsConditionsAction(viewModel)
        with(viewModel) {
            // Uses viewModelScope, so opening the page is tied to the view model's lifetime, not
            // the view's.
            viewModel.launchSingleJob(viewModel.viewModelScope, block = action)
        }
    }
}
