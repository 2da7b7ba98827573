/*
 * Holds the state for the rounding-up amount page as mutable state flows written from outside: the
 * list of items to show and whether an amount has been set. It also keeps the navigator and item
 * factory it was given.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.edit.amount.viewModel

import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.channels.Channel
import android.app.Application
import android.os.Bundle
import de.talrato.c24.account.pages.savingsRules.roundingUp.generic.amount.RoundingUpItemFactory
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.signup.composables.promocodeBottomSheet.CoroutineUtils
import kotlinx.coroutines.flow.MutableStateFlow as StateFlowOf

class RoundingUpAmountViewModel(
  app: Application,
  val navigationDelegate: AppNavigator,
  val dataManager: RoundingUpItemFactory
) : BasePageViewModel(app) {

  override fun onCreate(bundle: Bundle) { }
  override var trackingScreen: String = "roundingUpCreationAmount"

  /**
   * Starts empty; RoundingUpDataCollector fills it with the output of dataManager.buildItems.
   */
  val amounts = StateFlowOf<List<Any>>(emptyList())
  /**
   * Stays false until data with a non-null rounding value arrives.
   */
  val isAmountSet = StateFlowOf(false)

  init {
    Channel<Any>().receiveAsFlow()
  }
}
