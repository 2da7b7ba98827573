/*
 * Resolves the shared card order view model through Koin on each invoke, using a store owner
 * supplied by a lambda, so the caller decides whose store holds the instance and therefore who
 * shares it.
 */
package de.talrato.c24.payment.cardorder.address

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.payment.cardorder.data.viewmodel.CardOrderSharedViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class DataViewModelProvider(val fragment: Fragment,
                            val qualifier: Qualifier?,
                            val viewModelStoreProvider: () -> Any,
                            val extrasProvider: (() -> Any?)?,
                            val parametersProvider: (() -> ParametersHolder)?) : () -> CardOrderSharedViewModel {
  /**
   * Throws ClassCastException if viewModelStoreProvider returns something other than a
   * ViewModelStoreOwner; extras fall back to the fragment defaults when extrasProvider is absent
   * or yields null.
   */
  override fun invoke(): CardOrderSharedViewModel = resolveViewModel(
      CardOrderSharedViewModel::class,
      (viewModelStoreProvider() as ViewModelStoreOwner).viewModelStore,
      null,
      extrasProvider?.invoke() as CreationExtras? ?: fragment.defaultViewModelCreationExtras,
      qualifier,
      fragment.getKoinScope(),
      parametersProvider
  )
}
