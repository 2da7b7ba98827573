/*
 * Resolves UnlockDeviceLockAutoIdentViewModel through Koin's resolveViewModel with no explicit
 * key, the fragment's Koin scope, and the optional qualifier and parameters. The ViewModelStore
 * keeps the created instance, so later calls on the same store get it back.
 */
package de.talrato.c24.security.pages.deviceLock.legitimation.videoident

import org.koin.core.parameter.ParametersHolder
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.security.pages.deviceLock.legitimation.videoident.viewmodel.UnlockDeviceLockAutoIdentViewModel
import org.koin.core.qualifier.Qualifier
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel

internal class ViewModelStoreKoinProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeOwnerProvider: () -> ViewModelStoreOwner,
    private val extrasProvider: (() -> CreationExtras?)?,
    private val parametersProvider: (() -> ParametersHolder)?,
) : () -> UnlockDeviceLockAutoIdentViewModel {
    override fun invoke(): UnlockDeviceLockAutoIdentViewModel =
        resolveViewModel(
            UnlockDeviceLockAutoIdentViewModel::class,
            storeOwnerProvider.invoke().viewModelStore,
            null,
            extrasProvider?.invoke()
                ?: fragment.defaultViewModelCreationExtras,
            qualifier,
            fragment.getKoinScope(),
            parametersProvider,
        )
}
