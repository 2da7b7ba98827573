/*
 * Resolves the LegalCommunicationViewModel through Koin when invoked, taking the view model store
 * from storeProducer and the Koin scope from the fragment. Creation extras come from
 * extrasProducer, or from the fragment's defaults when no producer is given.
 */
package de.talrato.c24.platform.legalcommunication

import org.koin.core.parameter.ParametersHolder
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.platform.legalcommunication.viewmodel.LegalCommunicationViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.qualifier.Qualifier

class LegalViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: () -> ParametersHolder,
) : () -> Any? {

    /**
     * The null key leaves the store key to resolveViewModel's default. While storeProducer keeps
     * returning the same owner, repeated calls get the instance already held in that store instead
     * of a new one.
     */
    override fun invoke(): Any? = resolveViewModel(
        LegalCommunicationViewModel::class,
        storeProducer().viewModelStore,
        null,
        extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
        qualifier,
        fragment.getKoinScope(),
        parameters
    )
}
