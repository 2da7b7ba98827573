/*
 * Produces the LegitimationOptionsViewModel on invocation. It hands Koin's resolveViewModel the
 * store, creation extras, qualifier, fragment scope and parameter factory this object was built
 * with.
 */
package de.talrato.c24.signup.pages.account.legiselection

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.signup.pages.account.legiselection.viewmodel.LegitimationOptionsViewModel
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ViewModelLazyProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val factory: (() -> ParametersHolder)?,
) : Lambda<LegitimationOptionsViewModel>(0), Function0<LegitimationOptionsViewModel> {
    override fun invoke(): LegitimationOptionsViewModel {
        // Resolves the view model through Koin within the fragment's scope.
        return resolveViewModel(
            LegitimationOptionsViewModel::class,
            storeProducer().viewModelStore,
            null,
            extrasProducer?.invoke()
                ?: fragment.defaultViewModelCreationExtras,
            qualifier,
            fragment.getKoinScope(),
            factory,
        )
    }
}
