/*
 * Resolves the CardOrderSharedViewModel through Koin in the same way. The ViewModelStoreOwner
 * returned by storeProducer decides which store holds the instance, so callers that pass the same
 * owner get the same shared model. Extras fall back to the fragment's defaults.
 */
package de.talrato.c24.payment.cardorder.overview

import androidx.fragment.app.Fragment
import org.koin.core.parameter.ParametersHolder
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.payment.cardorder.data.viewmodel.CardOrderSharedViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.qualifier.Qualifier

class CardOrderViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeProducer: () -> Any?,
    private val extrasProducer: (() -> Any?)?,
    private val parametersProducer: (() -> ParametersHolder)?,
) : () -> Any? {
    override fun invoke(): Any? {
        return resolveViewModel(
            CardOrderSharedViewModel::class,
            (storeProducer() as ViewModelStoreOwner).viewModelStore,
            null,
            extrasProducer?.invoke() as CreationExtras? ?: fragment.defaultViewModelCreationExtras,
            qualifier,
            fragment.getKoinScope(),
            parametersProducer,
        )
    }
}
