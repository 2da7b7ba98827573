/*
 * Produces the SsoPrefillingLoginViewModel on each call by having Koin resolve it in the view
 * model store of the owner that ownerProducer returns, within the fragment's Koin scope. The
 * owner, extras and parameters are all produced at call time, not at construction. The call
 * therefore has to come when the fragment can supply its store, default extras and scope.
 */
package de.talrato.c24.signup.pages.account.prefilling.sso

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.signup.pages.account.prefilling.sso.viewmodel.SsoPrefillingLoginViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel

/**
 * Resolves the fragment's view model through Koin.
 */
internal class ViewModelLazyProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parametersProducer: () -> ParametersHolder
) : () -> SsoPrefillingLoginViewModel {

    override fun invoke(): SsoPrefillingLoginViewModel {
        val viewModelStore = ownerProducer().viewModelStore
        // Falls back to the fragment's default creation extras when no extras producer was given.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        return resolveViewModel(
            SsoPrefillingLoginViewModel::class,
            viewModelStore,
            null,
            extras,
            qualifier,
            scope,
            parametersProducer
        )
    }
}
