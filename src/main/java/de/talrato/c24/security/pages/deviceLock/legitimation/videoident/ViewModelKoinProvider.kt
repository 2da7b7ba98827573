/*
 * Obtains DeviceLockIdentCompleteViewModel through Koin's resolveViewModel. It uses the
 * ViewModelStore of whatever owner storeOwnerProvider returns at call time, but always looks up
 * the definition in the fragment's Koin scope. Because the store keeps the instance, repeated
 * calls against the same store return the same view model.
 */
package de.talrato.c24.security.pages.deviceLock.legitimation.videoident

import org.koin.core.parameter.ParametersHolder
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.security.pages.deviceLock.legitimation.videoident.viewmodel.DeviceLockIdentCompleteViewModel
import org.koin.core.qualifier.Qualifier
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel

internal class ViewModelKoinProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeOwnerProvider: () -> ViewModelStoreOwner,
    private val extrasProvider: (() -> CreationExtras?)?,
    private val parametersProvider: (() -> ParametersHolder)?,
) : () -> DeviceLockIdentCompleteViewModel {
    override fun invoke(): DeviceLockIdentCompleteViewModel =
        resolveViewModel(
            DeviceLockIdentCompleteViewModel::class,
            storeOwnerProvider.invoke().viewModelStore,
            null,
            extrasProvider?.invoke()
                ?: fragment.defaultViewModelCreationExtras,
            qualifier,
            fragment.getKoinScope(),
            parametersProvider,
        )
}
