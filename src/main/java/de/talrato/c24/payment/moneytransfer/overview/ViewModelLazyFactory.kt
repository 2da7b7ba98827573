/*
 * Resolves the overview view model through Koin in the fragment's Koin scope. The resolution uses
 * the view model store and extras produced when the factory is invoked. Producers are called on
 * each invocation, so they must be ready by then.
 */
package de.talrato.c24.payment.moneytransfer.overview

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.payment.moneytransfer.overview.viewmodel.MoneyTransferOverviewViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel

class ViewModelLazyFactory(
  private val fragment: Fragment,
  private val qualifier: Qualifier?,
  private val storeProducer: () -> ViewModelStoreOwner,
  private val extrasProducer: (() -> CreationExtras)?,
  private val parametersProducer: (() -> ParametersHolder)?
) : () -> MoneyTransferOverviewViewModel {
  override fun invoke(): MoneyTransferOverviewViewModel {
    val store = storeProducer().viewModelStore
    // When no extras producer is given, the fragment's default creation extras are used instead.
    val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
    val scope = fragment.getKoinScope()
    // Passes null as the key argument, together with the optional qualifier and the parameters
    // producer.
    return resolveViewModel(MoneyTransferOverviewViewModel::class, store, null, extras, qualifier, scope, parametersProducer)
  }
}
