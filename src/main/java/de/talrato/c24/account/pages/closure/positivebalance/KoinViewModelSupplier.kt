/*
 * Resolves ClosurePositiveBalanceViewModel through Koin on demand. Each call asks the store
 * producer for a ViewModelStore and picks the creation extras. It then hands both to
 * resolveViewModel, together with the qualifier, the fragment's Koin scope and the parameter
 * producer. As a () -> ClosurePositiveBalanceViewModel, it can be passed wherever such a factory
 * function is expected.
 */
package de.talrato.c24.account.pages.closure.positivebalance

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.account.pages.closure.positivebalance.viewmodel.ClosurePositiveBalanceViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class KoinViewModelSupplier(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parametersProducer: (() -> ParametersHolder)?,
) : () -> ClosurePositiveBalanceViewModel {
    @OptIn(KoinInternalApi::class)
    override operator fun invoke(): ClosurePositiveBalanceViewModel {
        val viewModelStore = storeProducer().viewModelStore
        // Without an extras producer, the fragment's default creation extras are used.
        val creationExtras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        return resolveViewModel(
            ClosurePositiveBalanceViewModel::class,
            viewModelStore,
            extras = creationExtras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parametersProducer
        )
    }
}
