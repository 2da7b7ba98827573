/*
 * Resolves the start page view model through Koin when invoked. The store owner and the creation
 * extras are produced at call time. The fragment's default extras are used when no extras producer
 * is given or the producer returns null. The view model is then resolved against that store with
 * the fragment's Koin scope, the optional qualifier and the parameters.
 */
package de.talrato.c24.pages.banking.startpage

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.pages.banking.startpage.viewModel.StartPageViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class StartPageViewModelProvider(

    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: () -> ParametersHolder,

    ) : Function0<StartPageViewModel> {

    override fun invoke(): StartPageViewModel {
        val viewModelStoreOwner = storeProducer()
        val viewModelStore = viewModelStoreOwner.viewModelStore
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        return resolveViewModel(
            StartPageViewModel::class,
            viewModelStore,
            null,
            extras,
            qualifier,
            fragment.getKoinScope(),
            parameters,
        )
    }
}
