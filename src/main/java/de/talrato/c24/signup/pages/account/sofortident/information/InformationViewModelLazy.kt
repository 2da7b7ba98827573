/*
 * Serves as a factory function that resolves SofortIdentInformationViewModel through Koin for a
 * fragment. Each call gathers the view model store, the creation extras and the fragment's Koin
 * scope, then passes them with the qualifier and the parameter producer to resolveViewModel.
 */
package de.talrato.c24.signup.pages.account.sofortident.information

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.signup.pages.account.sofortident.information.viewmodel.SofortIdentInformationViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class InformationViewModelLazy(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parametersProducer: (() -> ParametersHolder)?,
) : () -> SofortIdentInformationViewModel {
    override fun invoke(): SofortIdentInformationViewModel {
        // The store owner is fetched on each invoke, so the store used is the one current when the
        // view model is resolved, not when this object was built.
        val viewModelStore = storeProducer.invoke().viewModelStore
        // Extras from the producer take precedence. Without a producer, the fragment's default
        // creation extras are used.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        return resolveViewModel(
            SofortIdentInformationViewModel::class,
            viewModelStore,
            null,
            extras,
            qualifier,
            scope,
            parametersProducer
        )
    }
}
