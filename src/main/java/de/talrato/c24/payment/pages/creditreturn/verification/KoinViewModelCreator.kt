/*
 * Resolves the return-transaction verification view model through Koin when invoked. It combines
 * the store owner, optional creation extras, qualifier and parameters captured at construction
 * with the fragment's Koin scope.
 */
package de.talrato.c24.payment.pages.creditreturn.verification

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.payment.pages.creditreturn.verification.viewmodel.ReturnTransactionVerificationViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class KoinViewModelCreator(
  private val fragment: Fragment,
  private val qualifier: Qualifier?,
  private val storeProducer: Function0<ViewModelStoreOwner>,
  private val extrasProducer: Function0<CreationExtras?>?,
  private val parameters: ParametersDefinition?,
) : Function0<ReturnTransactionVerificationViewModel> {

  override fun invoke(): ReturnTransactionVerificationViewModel {
    // The store owner is asked on every invocation, so the store used is whatever the producer
    // returns at that moment.
    val vmStore = this.storeProducer.invoke().viewModelStore
    // Falls back to the fragment's default extras when no producer is given or it yields null.
    val creationExtras: CreationExtras = (this.extrasProducer?.invoke()) ?: this.fragment.defaultViewModelCreationExtras
    // The null argument is the key, qualifier and parameters pass through unchanged, and the
    // fragment supplies the Koin scope.
    return resolveViewModel<ReturnTransactionVerificationViewModel>(ReturnTransactionVerificationViewModel::class, vmStore, null, creationExtras, qualifier, this.fragment.getKoinScope(), parameters)
  }
}
