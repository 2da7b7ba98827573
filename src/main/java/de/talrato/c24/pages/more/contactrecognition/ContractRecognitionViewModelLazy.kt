/*
 * Initializer for the fragment's lazy view model. Each call asks Koin's resolveViewModel for a
 * ContractRecognitionInfoViewModel in the store of the owner that storeProducer returns, with no
 * key. Extras fall back to the fragment's defaultViewModelCreationExtras when extrasProducer is
 * null, and resolution uses the fragment's Koin scope.
 */
package de.talrato.c24.pages.more.contactrecognition

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ContractRecognitionViewModelLazy(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parametersProducer: (() -> ParametersHolder)?
) : () -> ContractRecognitionInfoViewModel {
    override fun invoke(): ContractRecognitionInfoViewModel {
        return resolveViewModel(
            ContractRecognitionInfoViewModel::class,
            storeProducer().viewModelStore,
            null,
            extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier,
            fragment.getKoinScope(),
            parametersProducer
        )
    }
}
