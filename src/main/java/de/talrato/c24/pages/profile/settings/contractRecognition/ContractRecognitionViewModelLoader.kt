/*
 * Builds a ContractRecognitionViewModel through Koin each time it is called, so it can serve as a
 * plain function value. On each call it reads the store from the store producer, chooses creation
 * extras and takes the fragment's Koin scope. It then passes these to resolveViewModel, together
 * with the qualifier and the parameters producer, which is forwarded without being called here.
 */
package de.talrato.c24.pages.profile.settings.contractRecognition

import org.koin.core.parameter.ParametersHolder
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.pages.profile.settings.contractRecognition.viewmodel.ContractRecognitionViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.qualifier.Qualifier

class ContractRecognitionViewModelLoader(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parametersProducer: (() -> ParametersHolder)?,
) : () -> ContractRecognitionViewModel {
    override fun invoke(): ContractRecognitionViewModel {
        // The store producer runs on every call, so the owner is looked up when the view model is
        // needed, not when the loader is built.
        val store = storeProducer().viewModelStore
        // Falls back to the fragment's own extras when no producer is given or it yields none
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        return resolveViewModel(
            ContractRecognitionViewModel::class,
            store,
            null,
            extras,
            qualifier,
            scope,
            parametersProducer
        )
    }
}
