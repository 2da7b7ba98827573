/*
 * Runs the screen shown after an investment offering is created and exposes its UI state through a
 * StateFlow. onCreate must run first, because it reads the offering id and bank name from the
 * navigation arguments and builds the title and the three step rows. onRetry then polls for the
 * new account through the use case. It opens the account detail page when the account loads, or
 * raises the dialog on timeout. onCancel hides that dialog and returns to the overview.
 */
package de.talrato.c24.investmentoffering.pages.creationstatus.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.popBackStackTo
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.commonUiCompose.components.ActionIcon
import de.talrato.c24.commonUiCompose.components.IconSet
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon
import de.talrato.c24.investmentoffering.pages.creationstatus.InvestmentOfferingCreationStatusFragmentArgs
import de.talrato.c24.investmentoffering.pages.creationstatus.composables.StatusRowData
import de.talrato.c24.investmentoffering.pages.creationstatus.useCase.RequestInvestmentOfferingAccountUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class InvestmentOfferingCreationStatusViewModel(
    app: Application,
    private val textProvider: PluralStringResources,
    val navigationDelegate: AppNavigator,
    val requestInvestmentOfferingAccountUseCase: RequestInvestmentOfferingAccountUseCase
) : BasePageViewModel(app), CreationStatusViewModelListener {
    /**
     * Only this class writes the state, while views read the read-only view in state.
     */
    private val uiState = MutableStateFlow(InvestmentOfferingCreationStatusScreenUiState())
    /**
     * Stays null until onCreate runs; while it is null, onRetry goes to the overview instead of
     * polling.
     */
    private var offeringId: String? = null
    val state: StateFlow<InvestmentOfferingCreationStatusScreenUiState> = uiState.asStateFlow()

    override var trackingScreen: String = "1ClickInvestFertig"

    override fun onRetry() {
        launchSingleJob {
            tracker.trackMatomoEvent(category = "Fertig", action = "click", name = "1ClickInvestFertigFertig")
            // The elvis branch runs only when offeringId is null, because the let block ends with
            // the Unit returned by requestAccount.
            offeringId?.let { offeringId ->
                uiState.update { it.copy(buttonIsLoading = true) }
                // requestAccount suspends for its full timeout even after the account loads, so
                // the button keeps loading for that whole time. finally clears the flag even if
                // the job is cancelled or throws.
                try {
                    // When the account loads, the back stack is popped to the start page, which is
                    // kept, and then the account detail is opened with the response's account
                    // number.
                    requestInvestmentOfferingAccountUseCase.requestAccount(
                        offeringId,
                        viewModelScope,
                        onAccountDetailLoaded = {
                            navigationDelegate.popBackStackTo(
                                R.id.startPageFragment, inclusive = false
                            )
                            navigationDelegate.navigateToFinhubAccountDetail(it.accountNumber, false)
                        },
                        showDialog = {
                            uiState.update {
                                // Stays true until onCancel clears it.
                                it.copy(showDialog = true)
                            }
                        }
                    )
                } finally {
                    uiState.update { it.copy(buttonIsLoading = false) }
                }
            } ?: navigationDelegate.navigateToOverview()
        }
    }

    override fun onBackPressed() {
        navigationDelegate.popBackStackTo()
    }

    override fun onCreate(args: Bundle) {
        val investmentOfferingCreation = InvestmentOfferingCreationStatusFragmentArgs.fromBundle(args)
        offeringId = investmentOfferingCreation.investmentIdentifier
        // The title is the formatted string with the product bank name filled in.
        val title = textProvider.getFormattedString(R.string.investment_offering_creation_status_nearly_done_title, investmentOfferingCreation.productBankName)
        // Step one shows a check icon on the primary color. Steps two and three show their numbers
        // in outlined circles, and the last row has no line below it.
        val it = listOf(
            StatusRowData(
                stepIcon = ActionIcon(IconSet.FA, fa = FontAwesomeIcon.CHECK.code),
                stepIconTint = R.color.fontTertiary,
                stepIconBackground = null,
                stepIconBackgroundTint = R.color.colorPrimary,
                stepText = textProvider.getString(R.string.investment_offering_creation_status_step_one),
                hasBottomLine = true
            ),
            StatusRowData(
                stepIcon = ActionIcon(IconSet.STRING, text = "2"),
                stepIconTint = R.color.fontPrimary,
                stepIconBackground = R.drawable.circle_outlined,
                stepIconBackgroundTint = R.color.transparent,
                stepText = textProvider.getString(R.string.investment_offering_creation_status_step_two_call_deposit),
                hasBottomLine = true
            ),
            StatusRowData(
                stepIcon = ActionIcon(IconSet.STRING, text = "3"),
                stepIconTint = R.color.fontPrimary,
                stepIconBackground = R.drawable.circle_outlined,
                stepIconBackgroundTint = R.color.transparent,
                stepText = textProvider.getString(R.string.investment_offering_creation_status_step_three),
                hasBottomLine = false
            )
        )
        // Replaces the whole state, so the loading and dialog flags go back to their false
        // defaults.
        uiState.value = InvestmentOfferingCreationStatusScreenUiState(
            title = title,
            statusSteps = it
        )
    }

    override fun onCancel() {
        uiState.update {
            it.copy(showDialog = false)
        }
        navigationDelegate.navigateToOverview()
    }
}
