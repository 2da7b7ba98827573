/*
 * Resolves the AccountNameViewModel through Koin on each call, using the store from the given
 * owner producer and the fragment's Koin scope.
 */
package de.talrato.c24.signup.pages.account.name

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.signup.pages.account.name.viewmodel.AccountNameViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel

class ViewModelLazyProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val viewModelProducer: (() -> ViewModelStoreOwner),
    private val extrasProducer: (() -> CreationExtras)?,
    private val parametersProducer: (() -> ParametersHolder)?,
) : Function0<AccountNameViewModel> {
    /**
     * When no extras producer is given, the fragment's default creation extras are used. The
     * qualifier and parameters producer are passed through unchanged, and the result is cast to
     * AccountNameViewModel. Whether an existing instance is reused depends on the view model
     * store.
     */
    override fun invoke(): AccountNameViewModel {
        return resolveViewModel(
            AccountNameViewModel::class,
            viewModelProducer().viewModelStore,
            null,
            extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier,
            fragment.getKoinScope(),
            parametersProducer
        ) as AccountNameViewModel
    }
}
