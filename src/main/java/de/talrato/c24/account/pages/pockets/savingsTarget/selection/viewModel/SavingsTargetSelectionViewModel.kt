/*
 * Drives the savings-target account selection. On creation it combines pocket updates with the
 * discreet-mode setting and runs SavingsTargetAccountsMapper on each combined emission, which
 * fills pockets and uiState. The screen reads uiState and reports back through the
 * AccountSelectionListener methods. A chosen account number is looked up in pockets and the
 * pocket's details are sent on to the savings-target change page, while back pops the back stack.
 */
package de.talrato.c24.account.pages.pockets.savingsTarget.selection.viewModel

import android.app.Application
import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.navigation.AccountNavigator
import de.talrato.c24.base.data.discreetMode.LocalSettingsHolder
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.popBackStackTo
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.pockets.data.PocketCustomizationData
import de.talrato.c24.base.pockets.data.PocketEntity
import de.talrato.c24.base.usecases.pocket.GetAllPocketsUseCase
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.commonUiCompose.generic.accountSelection.AccountSelectionListener
import de.talrato.c24.commonUiCompose.generic.accountSelection.AccountSelectionState
import de.talrato.c24.signup.composables.promocodeBottomSheet.CoroutineUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

class SavingsTargetSelectionViewModel(
  app: Application,
  getAllPocketsUseCase: GetAllPocketsUseCase,
  textProvider: PluralStringResources,
  discreetModeEnabledUseCase: LocalSettingsHolder,
  private val navigationDelegate: AppNavigator,
  private val accountNavigationDelegate: AccountNavigator,
) :
  BasePageViewModel(app), AccountSelectionListener {

  override var trackingScreen = "pocketSavingsTargetChooseAccount"

  /**
   * Filled by SavingsTargetAccountsMapper with the filtered pockets; it stays empty until the
   * first combined emission.
   */
  var pockets: List<PocketEntity> = emptyList()

  init {
    // combine first emits once both flows have produced a value, then again whenever either one
    // changes. Each emission builds a new mapper that replaces pockets and the accounts in
    // uiState.
    CoroutineUtils.launchIn(
      getAllPocketsUseCase.pocketRepository.pocketUpdatesFlow().combine(discreetModeEnabledUseCase.localSettingsRepository.observeDiscreetModeEnabled()) { accounts, enabled ->
        SavingsTargetAccountsMapper(this, textProvider).map(accounts, enabled)
      },
      viewModelScope,
    )
  }

  val uiState = MutableStateFlow(AccountSelectionState())

  override fun onContinue() {
    // no op
  }

  override fun onAccountSelected(accountNumber: String) {
    // If no pocket has this account number, for example before the first load, nothing is
    // navigated.
    pockets.find { it.accountNumber == accountNumber }?.let {
      // savingsTargetAmount is null when the pocket has no target or its amount does not parse as
      // a double.
      PocketCustomizationData(
        selectedPocketName = it.customDetails.name,
        selectedPocketIcon = it.createIconData().icon,
        selectedPocketType = it.productType,
        selectedPocketColor = it.createIconData().color,
        pocketNumber = it.accountNumber,
        savingsTargetAmount = it.savingsTarget?.amount?.toDoubleOrNull(),
      ).let { data -> accountNavigationDelegate.navigateToPocketSavingsTargetChange(data, true) }
    }
  }

  override fun onBackPressed() {
    // Called without arguments, so the destination is whatever the defaults of popBackStackTo
    // choose.
    navigationDelegate.popBackStackTo()
  }
}
