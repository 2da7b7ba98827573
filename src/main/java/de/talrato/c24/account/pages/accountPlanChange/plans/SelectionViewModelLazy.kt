/*
 * Resolves AccountPlanChangePlansViewModel2 for the selection fragment through Koin, using the
 * store given by storeProducer. Creation extras come from extrasProducer, or from the fragment's
 * defaults when it is null. Unlike PagerViewModelLazy, it uses only the fragment's own Koin scope
 * and links no parent scope. It passes no key, only the qualifier and parameters.
 */
package de.talrato.c24.account.pages.accountPlanChange.plans

import org.koin.core.parameter.ParametersHolder

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.account.pages.accountPlanChange.plans.viewmodel.AccountPlanChangePlansViewModel2
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.qualifier.Qualifier

class SelectionViewModelLazy(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parametersProducer: (() -> ParametersHolder)?,
) : () -> AccountPlanChangePlansViewModel2 {

    override fun invoke(): AccountPlanChangePlansViewModel2 {
        val viewModelStore = storeProducer().viewModelStore
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        return resolveViewModel(
            AccountPlanChangePlansViewModel2::class,
            viewModelStore,
            null,
            extras,
            qualifier,
            scope,
            parametersProducer
        )
    }
}
