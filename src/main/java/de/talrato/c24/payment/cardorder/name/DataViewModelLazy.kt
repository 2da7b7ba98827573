/*
 * Resolves a CardOrderSharedViewModel through Koin on every invocation, so it can serve as the
 * initializer of a lazy property. storeProducer decides which ViewModelStore holds the instance,
 * and therefore which screens share it. Creation extras come from extrasProducer, or from the
 * fragment's defaults when no producer is given. The fragment's Koin scope, the qualifier and the
 * parameters then select the definition.
 */
package de.talrato.c24.payment.cardorder.name

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.payment.cardorder.data.viewmodel.CardOrderSharedViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel

internal class DataViewModelLazy(
  private val fragment: Fragment,
  private val qualifier: Qualifier?,
  private val storeProducer: () -> ViewModelStoreOwner,
  private val extrasProducer: (() -> CreationExtras)?,
  private val parametersProvider: (() -> ParametersHolder)?
) : () -> CardOrderSharedViewModel {
  override fun invoke(): CardOrderSharedViewModel {
    val viewModelStore = storeProducer().viewModelStore
    val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
    return resolveViewModel(
      CardOrderSharedViewModel::class,
      viewModelStore,
      null,
      extras,
      qualifier,
      fragment.getKoinScope(),
      parametersProvider
    )
  }
}
