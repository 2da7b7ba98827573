/*
 * Resolves the RoundingUpAmountViewModel through Koin's resolveViewModel and keeps it in the
 * ViewModelStore of whichever owner the supplied lambda returns. Creation extras come from the
 * optional producer and fall back to the fragment's defaults. The fragment's Koin scope supplies
 * the dependencies.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.edit.amount

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.account.pages.savingsRules.roundingUp.edit.amount.viewModel.RoundingUpAmountViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class RoundingUpAmountViewModelProvider(
  private val fragment: Fragment,
  private val qualifier: Qualifier?,
  private val storeOwnerProvider: () -> ViewModelStoreOwner,
  private val extrasProducer: (() -> CreationExtras)?,
  private val parametersProvider: (() -> ParametersHolder)?
) {
  operator fun invoke(): RoundingUpAmountViewModel = resolveViewModel(
    RoundingUpAmountViewModel::class,
    storeOwnerProvider().viewModelStore,
    null,
    extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
    qualifier,
    fragment.getKoinScope(),
    parametersProvider
  )
}
