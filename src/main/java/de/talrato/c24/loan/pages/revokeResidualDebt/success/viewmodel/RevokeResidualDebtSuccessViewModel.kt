/*
 * Supplies the fixed texts of the success screen and sends its done action to the loan navigator.
 */
package de.talrato.c24.loan.pages.revokeResidualDebt.success.viewmodel

import android.app.Application
import de.c24.bankapp.R
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.loan.navigation.LoanNavigator
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class RevokeResidualDebtSuccessViewModel(
    app: Application,
    private val loanNavigationDelegate: LoanNavigator,
    private val textProvider: PluralStringResources,
) : BasePageViewModel(app), RevokeResidualDebtSuccessActions {

    /**
     * Screen name reported for tracking.
     */
    override var trackingScreen: String = "successResidualDebtInsuranceRevocation"

    /**
     * Each text is read once from the string resources when the view model is built, then exposed
     * read-only, so these flows never emit a new value.
     */
    val titleText: StateFlow<String> = MutableStateFlow(textProvider.getString(R.string.revoke_residual_debt_success_title)).asStateFlow()
    val descriptionText: StateFlow<String> =
        MutableStateFlow(
            textProvider.getString(
                R.string.revoke_residual_debt_success_description,
            ),
        ).asStateFlow()
    val doneButtonText: StateFlow<String> = MutableStateFlow(textProvider.getString(R.string.done)).asStateFlow()

    /**
     * Delegates to the loan navigator's popBackStack.
     */
    override fun onDone() {
        loanNavigationDelegate.popBackStack()
    }

    /**
     * Empty body, so this view model takes no action on back press.
     */
    override fun onBackPressed() {}
}
