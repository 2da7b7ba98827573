/*
 * Each call resolves the overview view model through Koin. The store comes from storeProducer. The
 * creation extras come from extrasProducer or, when that is null, from the fragment's defaults.
 * The fragment's Koin scope, with the qualifier and parameters, picks the definition. Because a
 * ViewModelStore keeps view models by key, repeated calls against one store give back the existing
 * instance.
 */
package de.talrato.c24.account.pages.cashback.partners

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.account.pages.cashback.partners.viewmodel.CashbackPartnerOverviewViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ViewModelLazyProvider(
    private val obj: Fragment,
    private val qualifier: Qualifier?,
    private val storeProducer: Function0<ViewModelStoreOwner>,
    private val extrasProducer: Function0<CreationExtras>?,
    private val parameters: ParametersDefinition?,
) : Function0<CashbackPartnerOverviewViewModel> {
    override fun invoke(): CashbackPartnerOverviewViewModel {
      return resolveViewModel(CashbackPartnerOverviewViewModel::class, storeProducer().viewModelStore, extras = extrasProducer?.invoke() ?: obj.defaultViewModelCreationExtras, qualifier = qualifier, scope = obj.getKoinScope(), parameters = parameters)
    }
}
