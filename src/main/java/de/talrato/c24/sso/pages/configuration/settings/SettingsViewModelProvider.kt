/*
 * Resolves the settings view model through Koin for a fragment. Each call reads the store owner,
 * picks the creation extras and asks resolveViewModel for an SsoSettingsViewModel tied to the
 * fragment's Koin scope.
 */
package de.talrato.c24.sso.pages.configuration.settings

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.sso.pages.configuration.settings.viewmodel.SsoSettingsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel

class SettingsViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> SsoSettingsViewModel {
    override fun invoke(): SsoSettingsViewModel {
        // The cast throws if the producer returns null, so an owner must exist when this is
        // invoked.
        val owner = ownerProducer() as ViewModelStoreOwner
        val viewModelStore = owner.viewModelStore
        // Extras from the producer take priority; with no producer, the fragment's default extras
        // are used.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        return resolveViewModel(
            SsoSettingsViewModel::class,
            viewModelStore,
            null,
            extras,
            qualifier,
            fragment.getKoinScope(),
            parameters
        )
    }
}
