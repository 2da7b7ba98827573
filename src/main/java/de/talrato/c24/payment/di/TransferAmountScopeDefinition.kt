/*
 * Registers TransferAmountViewModel as a Koin view-model definition built from the application,
 * the app navigator and the loading-state owner.
 */
package de.talrato.c24.payment.di

import android.app.Application
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.util.LoadingStateOwner
import de.talrato.c24.payment.plannedtransactions.editor.transferamount.viewmodel.TransferAmountViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

object TransferAmountScopeDefinition : (ScopeDSL) -> Unit {
  override fun invoke(scopeDsl: ScopeDSL) {
    // Unlike the sibling definitions, the application is passed directly without a let wrapper.
    // The LoadingStateOwner fills the parameter named navigationGraphHelper.
    scopeDsl.viewModel { params ->
      TransferAmountViewModel(
        app = get<Application>(),
        navigationDelegate = get<AppNavigator>(),
        navigationGraphHelper = get<LoadingStateOwner>()
      )
    }
  }
}
