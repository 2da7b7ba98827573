/*
 * Resolves the success screen's view model through Koin each time it is invoked, so it can serve
 * as a lazy initializer. The store producer picks the view model store that keeps the instance.
 * The fragment supplies the Koin scope and, by default, the creation extras.
 */
package de.talrato.c24.account.pages.individualOverdraft.success

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.account.pages.individualOverdraft.success.viewModel.OverdraftSuccessViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class KoinViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parametersProducer: (() -> ParametersHolder)?
) : () -> OverdraftSuccessViewModel {

    override fun invoke(): OverdraftSuccessViewModel {
        // The store producer is called on every invoke, so the owner it returns must already have
        // a usable store at that point.
        val viewModelStore = storeProducer().viewModelStore
        // Extras from the producer take precedence, and the fragment's defaults apply only when
        // the producer is null.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        // Koin scope of the fragment
        val scope = fragment.getKoinScope()
        // The null key leaves the store key to Koin's default, and the parameters producer is
        // passed on without being called.
        val viewModelInstance = resolveViewModel(
            OverdraftSuccessViewModel::class,
            viewModelStore,
            null,
            extras,
            qualifier,
            scope,
            parametersProducer
        )
        return viewModelInstance
    }
}
