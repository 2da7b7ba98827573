/*
 * Loads the cards with their rules through the use case once the page is created, stores each
 * result in a shared source state, and turns that state into list items through the item factory.
 * The items are then published on rulesFlow, which screens can observe. sourceState and rulesFlow
 * are public, so other code can read the latest cards and items.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.edit.source.viewModel

import kotlinx.coroutines.flow.asStateFlow
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.savingsRules.roundingUp.generic.source.RoundingUpSourceItemFactory
import de.talrato.c24.account.pages.savingsRules.roundingUp.generic.source.RoundingUpSourceState
import de.talrato.c24.account.pages.savingsRules.roundingUp.generic.source.useCase.RoundingUpSourceUseCase
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.signup.composables.promocodeBottomSheet.CoroutineUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@Suppress("LongParameterList")
class RoundingUpEditViewModel(
  app: Application,
  private val useCase: RoundingUpSourceUseCase,
  val dataManager: RoundingUpSourceItemFactory,
  val navigationDelegate: AppNavigator,
) : BasePageViewModel(app) {

  override var trackingScreen: String = "roundingUpCreationCard"

  val sourceState = RoundingUpSourceState()
  /**
   * Holds an empty list until the first loaded result has been mapped, and each later result
   * replaces the whole list.
   */
  val rulesFlow = MutableStateFlow<List<Any>>(emptyList())

  init {
    MutableStateFlow(0).asStateFlow()
  }

  override fun onCreate(data: Bundle) {
        viewModelScope.launch {
            // Collection runs in viewModelScope, so it ends when the view model is cleared, and
            // every new emission of cards rebuilds the items.
            useCase.loadCardsWithRules()
                .map { cards ->
                    // Keep the loaded cards in the state and build the list items from it
                    sourceState.cards = cards
                    dataManager.buildItems(sourceState)
                }
                .onEach { rules ->
                    rulesFlow.value = rules
                }
                .launchIn(viewModelScope)
        }
    }

}
