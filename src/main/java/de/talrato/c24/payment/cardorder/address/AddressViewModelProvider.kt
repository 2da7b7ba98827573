/*
 * Resolves the card order address view model through Koin when this function object is invoked, so
 * the lookup waits until the first call rather than happening at construction.
 */
package de.talrato.c24.payment.cardorder.address

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.payment.cardorder.address.viewmodel.AddressViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class AddressViewModelProvider(val fragment: Fragment, val qualifier: Qualifier?, val viewModelStoreProvider: () -> Any, val extrasProvider: (() -> Any?)?, val parametersProvider: (() -> ParametersHolder)?) : () -> AddressViewModel {
  /**
   * The store comes from viewModelStoreProvider cast to ViewModelStoreOwner, and the key is passed
   * as null; when extrasProvider is null or returns null, the fragment's default creation extras
   * are used.
   */
  override fun invoke(): AddressViewModel = resolveViewModel(AddressViewModel::class, (viewModelStoreProvider() as ViewModelStoreOwner).viewModelStore, null, extrasProvider?.invoke() as CreationExtras? ?: fragment.defaultViewModelCreationExtras, qualifier, fragment.getKoinScope(), parametersProvider)
}
