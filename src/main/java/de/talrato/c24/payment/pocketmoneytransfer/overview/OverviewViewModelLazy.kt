/*
 * Lazily supplies the overview view model through Koin. It resolves the model from the view model
 * store of a chosen owner, so screens sharing that owner share one instance. Extras and parameters
 * come from optional producers.
 */
package de.talrato.c24.payment.pocketmoneytransfer.overview

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.payment.pocketmoneytransfer.overview.viewmodel.PocketMoneyTransferOverviewViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the overview view model from the store of the given owner
 */
class OverviewViewModelLazy(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parametersProducer: (() -> ParametersHolder)?
) : () -> PocketMoneyTransferOverviewViewModel {
    /**
     * storeProducer is called on every invoke. When extrasProducer is null, the fragment's default
     * creation extras are used. The key is passed as null, and the fragment's Koin scope serves
     * the dependencies.
     */
    override fun invoke() =
        resolveViewModel(
            PocketMoneyTransferOverviewViewModel::class,
            storeProducer().viewModelStore,
            null,
            extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier,
            fragment.getKoinScope(),
            parametersProducer,
        )
}
