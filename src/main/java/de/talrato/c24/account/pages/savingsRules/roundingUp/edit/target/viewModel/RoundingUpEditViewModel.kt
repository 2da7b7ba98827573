/*
 * Holds the state of the rounding-up target edit screen. On construction it launches
 * CollectAccountsLambda. Its pipeline ends in LoadAccountsLambda, which rebuilds accountsState
 * from roundingUpState via dataManager.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.edit.target.viewModel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.savingsRules.roundingUp.generic.target.RoundingUpTargetItemsBuilder
import de.talrato.c24.account.pages.savingsRules.roundingUp.generic.target.RoundingUpTargetState
import de.talrato.c24.account.pages.savingsRules.roundingUp.generic.target.useCase.RoundingUpAccountsUseCase
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.signup.composables.promocodeBottomSheet.CoroutineUtils
import kotlinx.coroutines.flow.MutableStateFlow

class RoundingUpEditViewModel(
    app: Application,
    getAccountsUseCase: RoundingUpAccountsUseCase,
    val dataManager: RoundingUpTargetItemsBuilder,
    val navigationDelegate: AppNavigator,
) : BasePageViewModel(app) {

    override var trackingScreen: String = "roundingUpCreationAccount"

    /**
     * Shared mutable state: MapEmitCollector writes accounts into it, and dataManager reads it
     * when building items.
     */
    val roundingUpState = RoundingUpTargetState()
    /**
     * Starts as an empty list until the first pipeline emission replaces it.
     */
    val accountsState = MutableStateFlow<List<Any>>(listOf())

    init {
        // Runs in init, so collection starts as soon as the view model is created.
        CoroutineUtils.launch(viewModelScope, null, null, CollectAccountsLambda(getAccountsUseCase, this), 3)
    }

    /**
     * The bundle is ignored; all data comes from the injected use case.
     */
    override fun onCreate(bundle: Bundle) { /* do nothing */ }
}
