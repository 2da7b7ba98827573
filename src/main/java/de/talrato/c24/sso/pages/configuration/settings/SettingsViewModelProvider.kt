package de.talrato.c24.sso.pages.configuration.settings

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.sso.pages.configuration.settings.viewmodel.SsoSettingsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class SettingsViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: () -> ParametersHolder?
) : () -> SsoSettingsViewModel {
    override fun invoke(): SsoSettingsViewModel {
        // The producer may return null, but a null owner fails this cast and throws, so callers
        // must supply an owner.
        val owner = ownerProducer() as ViewModelStoreOwner
        val viewModelStore = owner.viewModelStore
        // Explicit extras win; otherwise the fragment's default creation extras are used.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        return kotlinx.serialization.json.o.t(
            SsoSettingsViewModel::class,
            viewModelStore,
            extras,
            qualifier,
            kotlinx.serialization.descriptors.y.o(fragment),
            parameters
        )
    }
}
