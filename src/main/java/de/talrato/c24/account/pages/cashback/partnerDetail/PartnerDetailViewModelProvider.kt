/*
 * Resolves PartnerDetailViewModel through Koin on behalf of a fragment. It uses the ViewModelStore
 * of whichever owner the store producer returns, so the view model lives as long as that owner.
 */
package de.talrato.c24.account.pages.cashback.partnerDetail

import org.koin.core.parameter.ParametersHolder

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.account.pages.cashback.partnerDetail.viewmodel.PartnerDetailViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.qualifier.Qualifier

internal class PartnerDetailViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<PartnerDetailViewModel> {

    override fun invoke(): PartnerDetailViewModel {
        val viewModelStore = storeProducer().viewModelStore
        // Caller-supplied creation extras take priority; when that producer is absent or returns
        // null, the fragment's default extras are used.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        return resolveViewModel(PartnerDetailViewModel::class, viewModelStore, null, extras, qualifier, scope, parameters)
    }
}
