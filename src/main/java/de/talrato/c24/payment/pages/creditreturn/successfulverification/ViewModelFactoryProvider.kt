/*
 * Resolves ReturnSuccessViewModel through Koin for a fragment whenever it is invoked. Each call
 * takes the store from storeProducer, the creation extras from extrasProducer or the fragment's
 * defaults, and the fragment's Koin scope. It then passes these, with the qualifier and the
 * parameter producer, to resolveViewModel.
 */
package de.talrato.c24.payment.pages.creditreturn.successfulverification

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import de.talrato.c24.payment.pages.creditreturn.successfulverification.viewmodel.ReturnSuccessViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ViewModelFactoryProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parametersProducer: (() -> ParametersHolder)?,
) : () -> ReturnSuccessViewModel {
    override fun invoke(): ReturnSuccessViewModel {
        // storeProducer is called on every invoke, so the owner it returns decides which store the
        // view model belongs to.
        val store = storeProducer().viewModelStore
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()

        return resolveViewModel(
            ReturnSuccessViewModel::class,
            store,
            null,
            extras,
            qualifier,
            scope,
            parametersProducer,
        )
    }
}
