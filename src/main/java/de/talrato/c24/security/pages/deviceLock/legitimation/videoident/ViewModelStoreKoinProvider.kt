package de.talrato.c24.security.pages.deviceLock.legitimation.videoident

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.security.pages.deviceLock.legitimation.videoident.viewmodel.UnlockDeviceLockAutoIdentViewModel
import org.koin.core.qualifier.Qualifier

internal class ViewModelStoreKoinProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeOwnerProvider: () -> ViewModelStoreOwner,
    private val extrasProvider: (() -> CreationExtras?)?,
    private val parametersProvider: (() -> Any?)?,
) : () -> UnlockDeviceLockAutoIdentViewModel {
    /**
     * The store owner is asked again on every call. Creation extras fall back to the fragment's
     * defaults when no extras provider is given or it returns null.
     */
    override fun invoke(): UnlockDeviceLockAutoIdentViewModel =
        kotlinx.serialization.json.o.t(
            UnlockDeviceLockAutoIdentViewModel::class,
            storeOwnerProvider.invoke().viewModelStore,
            extrasProvider?.invoke()
                ?: fragment.defaultViewModelCreationExtras,
            qualifier,
            kotlinx.serialization.descriptors.y.o(fragment),
            parametersProvider,
        )
}
