/*
 * Factory that obtains the PersonalDataViewModel from Koin. It combines the store owner, creation
 * extras, qualifier and parameters given at construction with the fragment's own Koin scope.
 */
package de.talrato.c24.pages.profile.personaldata

import org.koin.core.parameter.ParametersHolder
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.pages.profile.personaldata.viewmodel.PersonalDataViewModel
import org.koin.core.qualifier.Qualifier
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel

internal class ViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parametersProducer: (() -> ParametersHolder)?,
) : () -> PersonalDataViewModel {

    /**
     * Each call runs the producers again, so the store owner, the extras and the scope are read
     * when invoke runs, not when the provider is built.
     */
    override fun invoke(): PersonalDataViewModel {
        val viewModelStore = storeProducer().viewModelStore
        // Falls back to the fragment's own creation extras when none are supplied
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        // Resolves the view model through Koin
        return resolveViewModel(
            PersonalDataViewModel::class, viewModelStore, null, extras, qualifier, scope        , parametersProducer
        )
    }
}
