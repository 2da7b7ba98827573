/*
 * Creates or reuses a PushNotificationSettingsViewModel through Koin when the fragment's lazy view
 * model is first read. It takes the store from the owner producer and the extras from the extras
 * producer or the fragment's defaults. It resolves within the fragment's Koin scope, using the
 * optional qualifier and parameters.
 */
package de.talrato.c24.pages.profile.settings.pushnotifications

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.pages.profile.settings.pushnotifications.viewmodel.PushNotificationSettingsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ViewModelFactoryProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: Function0<Any?>,
    private val extrasProducer: Function0<CreationExtras?>?,
    private val parametersProducer: ParametersDefinition?
) : Function0<PushNotificationSettingsViewModel> {
    override fun invoke(): PushNotificationSettingsViewModel {
        // The owner producer returns Any?, so a result that is not a ViewModelStoreOwner fails
        // here with ClassCastException.
        val viewModelStore = (ownerProducer.invoke() as ViewModelStoreOwner).viewModelStore
        val extras = extrasProducer?.invoke()
            ?: fragment.defaultViewModelCreationExtras
        return resolveViewModel(
            PushNotificationSettingsViewModel::class, viewModelStore, null, extras, qualifier, fragment.getKoinScope()        , parametersProducer
        )
    }
}
