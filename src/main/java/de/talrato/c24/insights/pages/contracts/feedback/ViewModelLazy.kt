/*
 * Supplies the contract recognition feedback view model from Koin when invoked, combining a view
 * model store, creation extras, an optional qualifier and the fragment's Koin scope. The producers
 * are called on each invoke, not at construction.
 */
package de.talrato.c24.insights.pages.contracts.feedback

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.insights.pages.contracts.feedback.viewmodel.ContractRecognitionFeedbackViewModel
import org.koin.core.qualifier.Qualifier
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel

class ViewModelLazy constructor(
  fragment: Fragment,
  qualifier: Qualifier?,
  storeProducer: () -> Any?,
  extrasProducer: (() -> Any?)?,
  factoryProducer: () -> Any?
) : Function0<ContractRecognitionFeedbackViewModel> {

  private val fragment: Fragment = fragment

  private val qualifier: Qualifier? = qualifier

  private val storeProducer: () -> Any? = storeProducer

  private val extrasProducer: (() -> Any?)? = extrasProducer

  private val factoryProducer: () -> Any? = factoryProducer

    override

    fun invoke(): ContractRecognitionFeedbackViewModel {
        // The store producer must return a ViewModelStoreOwner; any other result fails this cast
        // with an exception.
        val store = (storeProducer() as ViewModelStoreOwner).viewModelStore
        // When no extras producer is given, or it returns null, the fragment's default creation
        // extras are used.
        val extras = (extrasProducer?.invoke() as CreationExtras?) ?: fragment.defaultViewModelCreationExtras
        val scope = this.fragment.getKoinScope()
        // The key is null, the factory producer is cast to a Koin parameters producer, and the
        // result is cast back to the view model type.
        return resolveViewModel(ContractRecognitionFeedbackViewModel::class, store, null, extras, qualifier, scope, @Suppress("UNCHECKED_CAST") (factoryProducer as () -> org.koin.core.parameter.ParametersHolder)) as ContractRecognitionFeedbackViewModel
    }
}
