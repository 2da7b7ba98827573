/*
 * Resolves TransferAmountViewModel through Koin when invoked as a no-argument function. It reads
 * the owner's view model store, the extras and the fragment's Koin scope on each call rather than
 * at construction.
 */
package de.talrato.c24.payment.plannedtransactions.editor.transferamount

import androidx.fragment.app.Fragment
import org.koin.core.parameter.ParametersHolder
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.payment.plannedtransactions.editor.transferamount.viewmodel.TransferAmountViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.qualifier.Qualifier

class KoinViewModelSupplier(
  val fragment: Fragment,
  val qualifier: Qualifier?,
  val ownerProducer: () -> ViewModelStoreOwner,
  val extrasProducer: (() -> CreationExtras)?,
  val parameters: (() -> ParametersHolder)?
) : Function0<Any?> {
  override fun invoke(): Any? {
	// Passes a null key. Without an extras producer, the fragment's default creation extras are
	// used; qualifier and parameters go through unchanged.
	return resolveViewModel(
	  TransferAmountViewModel::class,
	  ownerProducer().viewModelStore,
	  null,
	  extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
	  qualifier,
	  fragment.getKoinScope(),
	  parameters
	)
  }
}
