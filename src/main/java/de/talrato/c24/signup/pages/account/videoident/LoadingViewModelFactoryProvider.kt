/*
 * Resolves the AccountVideoIdentLoadingViewModel through Koin when invoked. It takes the view
 * model store from the given owner, the creation extras from the optional producer or else from
 * the fragment's defaults, and the Koin scope from the fragment. It then passes these, together
 * with the qualifier and the parameters producer, to resolveViewModel.
 */
package de.talrato.c24.signup.pages.account.videoident

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.signup.pages.account.videoident.viewmodel.AccountVideoIdentLoadingViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class LoadingViewModelFactoryProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parametersProducer: (() -> ParametersHolder)?
) : () -> AccountVideoIdentLoadingViewModel {
    override fun invoke(): AccountVideoIdentLoadingViewModel {
        // The owner producer is called on every invoke, so the store can belong to an owner other
        // than the fragment, such as its parent.
        val viewModelStore = storeProducer().viewModelStore
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        return resolveViewModel(
            AccountVideoIdentLoadingViewModel::class,
            viewModelStore,
            null,
            extras,
            qualifier,
            scope,
            parametersProducer
        )
    }
}
