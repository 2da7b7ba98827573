package de.talrato.c24.signup.pages.account.prefilling.sso

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.signup.pages.account.prefilling.sso.viewmodel.SsoPrefillingViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * A [Function0] that resolves the [SsoPrefillingViewModel] for the [fragment] from the
 * view model store of the owner supplied by [storeOwnerProducer]. Without an
 * [extrasProducer] the fragment's default creation extras are used.
 */
class SsoViewModelResolver(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeOwnerProducer: Function0<ViewModelStoreOwner>,
    private val extrasProducer: (Function0<CreationExtras>)?,
    private val parametersProducer: (Function0<ParametersHolder>)?,
) : Function0<SsoPrefillingViewModel> {
    override fun invoke(): SsoPrefillingViewModel {
        // The owner is fetched on every call, so the store comes from whichever owner the producer
        // returns then.
        val viewModelStore = storeOwnerProducer().viewModelStore
        // Fragment defaults are used only when no producer is given; a producer's extras replace
        // them and are not merged.
        val defaultExtras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val context = fragment.getKoinScope()

        // The parameters producer is passed on without being invoked here.
        return resolveViewModel(
            SsoPrefillingViewModel::class,
            viewModelStore,
            null,
            defaultExtras,
            qualifier,
            context,
            parametersProducer,
        )
    }
}
