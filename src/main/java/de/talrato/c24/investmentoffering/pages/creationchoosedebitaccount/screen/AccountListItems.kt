/*
 * Renders one debit-account row of a lazy list by taking the entry at index and showing it through
 * DebitAccountItem. Clicks on the row go through AccountClickHandler to the listener's
 * onAccountClicked. ShimmerListItem uses the negated visibility condition with the same kind of
 * transitions, so during loading the placeholder is shown and afterwards the account row is shown.
 */
package de.talrato.c24.investmentoffering.pages.creationchoosedebitaccount.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.documentcenter.composables.filters.DebitAccountItem
import de.talrato.c24.investmentoffering.pages.creationchoosedebitaccount.composables.SelectionItem
import de.talrato.c24.investmentoffering.pages.creationchoosedebitaccount.viewmodel.ChooseDebitAccountViewModelListener

@Composable
internal fun AccountListItems(
    itemScope: LazyItemScope,
    index: Int,
    accounts: MutableList<SelectionItem>,
    isLoading: Boolean,
    enterTransition: EnterTransition,
    exitTransition: ExitTransition,
    viewModel: ChooseDebitAccountViewModelListener,
) {
  // The index must lie within accounts, or this throws IndexOutOfBoundsException before anything
  // is drawn.
  val account = accounts[index]
  // The account row is visible only while isLoading is false, using the supplied enter and exit
  // transitions.
  AnimatedVisibility(
          visible = !isLoading, enter = enterTransition, exit = exitTransition) {
        DebitAccountItem(
                data = account,
                onClick = AccountClickHandler(viewModel),
                modifier =
                        with(itemScope) {
                          // animateItem is only reachable inside LazyItemScope, hence
                          // with(itemScope); the bottom padding spaces rows apart, which the
                          // shimmer row does not add.
                          Modifier.padding(
                                  start = AppTheme.getDimensions().medium,
                                  end = AppTheme.getDimensions().medium,
                                  bottom = AppTheme.getDimensions().medium,
                              )
                              .animateItem()
                        },
        )
      }
}
