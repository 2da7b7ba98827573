/*
 * Holds the state for the pocket-required page. onCreate reads the entry point from the fragment
 * arguments. onCreatePocketClicked later navigates to pocket creation with that entry point and a
 * freshly resolved account state. If onCreate has not run, entryPoint is null and SavingsRules is
 * used instead.
 */
package de.talrato.c24.account.pages.savingsRules.pocketRequired.viewModel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.savingsRules.pocketRequired.SavingsRulePocketRequiredFragmentArgs
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.data.banking.bankAccount.useCases.AccountStateResolver
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.navigateToPocketCreation
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.pockets.enums.PocketCreationEntryPoint
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class PocketRequiredViewModel(
    app: Application,
    val navigationDelegate: AppNavigator,
    val getBankAccountStateUseCase: AccountStateResolver
) : BasePageViewModel(app) {
    /**
     * This stays null until onCreate parses the arguments Bundle.
     */
    var entryPoint: PocketCreationEntryPoint? = null

    override var trackingScreen: String = "pocketRequiredSavingsRulesPage"

    /**
     * Exposed read-only; the fragment collects it and shows each DialogData as an alert.
     */
    val entryPointFlow: SharedFlow<DialogData> = MutableSharedFlow<DialogData>().asSharedFlow()

    override fun onCreate(bundle: Bundle) {
        entryPoint = SavingsRulePocketRequiredFragmentArgs.fromBundle(bundle).entryPoint
    }

    fun onCreatePocketClicked() {
        // Runs in viewModelScope, so the navigation work is cancelled when the view model is
        // cleared.
        viewModelScope.launch {
            // The account state is resolved on each click, not cached, and is passed together with
            // the entry point.
            navigationDelegate.navigateToPocketCreation(
                getBankAccountStateUseCase.resolveAccountState(null),
                entryPoint ?: PocketCreationEntryPoint.SavingsRules
            )
        }
    }
}
