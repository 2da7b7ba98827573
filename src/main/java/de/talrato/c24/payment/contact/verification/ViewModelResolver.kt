/*
 * Resolves the contact verification view model through Koin. It uses the store from the store
 * producer, the given extras or else the fragment's defaults, the qualifier, the fragment's Koin
 * scope and the optional parameters producer.
 */
package de.talrato.c24.payment.contact.verification

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.payment.contact.verification.viewmodel.ContactVerificationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel

internal class ViewModelResolver(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parametersProducer: (() -> ParametersHolder)?
) : () -> ContactVerificationViewModel {
    /**
     * The producers run inside each call, so the store and extras are read when the view model is
     * requested, not when the resolver is built.
     */
    override fun invoke(): ContactVerificationViewModel {
        return resolveViewModel(
            ContactVerificationViewModel::class,
            storeProducer().viewModelStore,
            null,
            extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier,
            fragment.getKoinScope(),
            parametersProducer
        )
    }
}
