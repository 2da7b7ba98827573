/*
 * Resolves the plan page's AccountPlanChangePlansViewModel through Koin each time it is invoked.
 * The store comes from storeProducer. The creation extras come from extrasProducer or, when that
 * is null, from the fragment's defaults. The qualifier and parameters are passed through
 * unchanged.
 */
package de.talrato.c24.account.pages.accountPlanChange.plans

import org.koin.core.parameter.ParametersHolder

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.account.pages.accountPlanChange.plans.viewmodel.AccountPlanChangePlansViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.android.scope.AndroidScopeComponent
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.qualifier.Qualifier

class PagerViewModelLazy(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parametersProducer: (() -> ParametersHolder)?,
) : () -> AccountPlanChangePlansViewModel {

    override fun invoke(): AccountPlanChangePlansViewModel {
        val viewModelStore = storeProducer().viewModelStore
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        // Linking happens on every invoke, and only when the parent fragment is an
        // AndroidScopeComponent; otherwise the page resolves from its own scope alone.
        val scope = fragment.getKoinScope()
        // The page's scope reaches the selection fragment's, which holds the PlansViewModelFlows that
        // the pages share with it.
        (fragment.parentFragment as? AndroidScopeComponent)?.let { scope.linkTo(it.scope) }
        // The null third argument is the key, so no custom key is supplied.
        return resolveViewModel(
            AccountPlanChangePlansViewModel::class,
            viewModelStore,
            null,
            extras,
            qualifier,
            scope,
            parametersProducer
        )
    }
}
