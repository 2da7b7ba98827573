package de.talrato.c24.payment.cardorder.name

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.payment.cardorder.data.viewmodel.CardOrderSharedViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Supplies the shared card-order view model from the store owner that storeProducer returns.
 */
internal class DataViewModelLazy(
  private val fragment: Fragment,
  private val qualifier: Qualifier?,
  private val storeProducer: () -> ViewModelStoreOwner,
  private val extrasProducer: (() -> CreationExtras)?,
  private val parametersProvider: (() -> ParametersHolder)?
) : () -> CardOrderSharedViewModel {
  override fun invoke(): CardOrderSharedViewModel {
    // The store owner is read only when the value is requested, not when this object is built.
    val viewModelStore = storeProducer().viewModelStore
    // Without an extras producer, the fragment's default creation extras are used.
    val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
    return kotlinx.serialization.json.o.t(
      CardOrderSharedViewModel::class,
      viewModelStore,
      extras,
      qualifier,
      kotlinx.serialization.descriptors.y.o(fragment),
      parametersProvider
    )
  }
}
