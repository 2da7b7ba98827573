/*
 * Builds the success page's view model through Koin when invoked, so a fragment can pass an
 * instance of this class to lazy. The view model store comes from the given provider and the Koin
 * scope from the fragment. The qualifier and parameters are forwarded unchanged.
 */
package de.talrato.c24.security.pages.unpairedphonenumberchange.success

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.security.pages.unpairedphonenumberchange.success.viewmodel.UnpairedPhoneNumberChangeSuccessViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * All five arguments are stored as given; the fragment supplies both the Koin scope and the
 * default creation extras.
 */
class ViewModelLazyProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeOwnerProvider: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> UnpairedPhoneNumberChangeSuccessViewModel {
    // Falls back to the fragment's default creation extras when no producer is given or it yields none.
    override fun invoke(): UnpairedPhoneNumberChangeSuccessViewModel = resolveViewModel(
        UnpairedPhoneNumberChangeSuccessViewModel::class,
        storeOwnerProvider().viewModelStore,
        null,
        extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
        qualifier,
        fragment.getKoinScope(),
        parameters,
    )
}
