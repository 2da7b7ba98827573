/*
 * Resolves SofortIdentIbanViewModel through Koin when invoked, so the fragment can hand it to a
 * lazy delegate; the store, the extras and the parameters come from the supplied producers, which
 * are called only when invoke runs.
 */
package de.talrato.c24.investmentoffering.pages.sofortIdent.iban

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.investmentoffering.pages.sofortIdent.iban.viewModel.SofortIdentIbanViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class SofortIdentIbanViewModelLazy(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeProducer: Function0<ViewModelStoreOwner>,
    private val extrasProducer: Function0<CreationExtras>?,
    private val factoryProducer: Function0<ParametersHolder>?
) : Function0<SofortIdentIbanViewModel> {

    override fun invoke(): SofortIdentIbanViewModel {
        // No key is passed; when no extras producer is given, the extras fall back to the
        // fragment's default creation extras, and the fragment's Koin scope supplies dependencies.
        return resolveViewModel(
            SofortIdentIbanViewModel::class,
            storeProducer().viewModelStore,
            null,
            extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier,
            fragment.getKoinScope(),
            factoryProducer
        )
    }
}
