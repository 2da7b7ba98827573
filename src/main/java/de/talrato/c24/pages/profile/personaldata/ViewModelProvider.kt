package de.talrato.c24.pages.profile.personaldata

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.pages.profile.personaldata.viewmodel.PersonalDataViewModel
import org.koin.core.qualifier.Qualifier

/**
 * The qualifier, extrasProducer and parametersProducer may each be null.
 */
internal class ViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parametersProducer: (() -> Any?)?,
) : () -> PersonalDataViewModel {

    /**
     * The store owner and extras are produced on each call, not at construction, so they are read
     * only when the view model is requested.
     */
    override fun invoke(): PersonalDataViewModel {
        val viewModelStore = storeProducer().viewModelStore
        // Falls back to the fragment's own creation extras when none are supplied
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = kotlinx.serialization.descriptors.y.o(fragment)
        // Resolves the view model through Koin
        return kotlinx.serialization.json.o.t(
            PersonalDataViewModel::class, viewModelStore, extras, qualifier, scope, parametersProducer
        )
    }
}
