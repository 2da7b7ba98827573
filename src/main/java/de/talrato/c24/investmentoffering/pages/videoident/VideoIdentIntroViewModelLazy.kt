/*
 * Resolves a LegiSuccessResultViewModel through Koin each time it is invoked. It uses the
 * ViewModelStore of the owner from storeProducer and the fragment's Koin scope. Because it is a ()
 * -> LegiSuccessResultViewModel, it fits a lazy initializer, and the store owner, extras and
 * parameters producer are evaluated again on every call.
 */
package de.talrato.c24.investmentoffering.pages.videoident

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.investmentoffering.pages.videoident.viewmodel.LegiSuccessResultViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class VideoIdentIntroViewModelLazy(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parametersProducer: (() -> ParametersHolder)?
) : () -> LegiSuccessResultViewModel {

    override fun invoke(): LegiSuccessResultViewModel = resolveViewModel(
        LegiSuccessResultViewModel::class,
        storeProducer().viewModelStore,
        null,
        extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
        qualifier,
        fragment.getKoinScope(),
        parametersProducer
    )
}
