/*
 * Resolves AppSettingsViewModel through Koin on each invoke, using the fragment's Koin scope and
 * the qualifier, store, extras and parameters given at construction. The instance lives in the
 * ViewModelStore from storeProducer, so calls against the same owner get the same view model back.
 */
package de.talrato.c24.pages.profile.appsettings

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.pages.profile.appsettings.viewmodel.AppSettingsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class ProfileViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parametersProducer: ParametersDefinition?,
) {

    operator fun invoke(): AppSettingsViewModel {
        // The producer runs on every call, so the owner is looked up fresh each time.
        val viewModelStore = storeProducer().viewModelStore
        // Falls back to the fragment's own creation extras when no producer is given
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        return resolveViewModel(AppSettingsViewModel::class, viewModelStore, null, extras, qualifier, scope, parametersProducer)
    }
}
