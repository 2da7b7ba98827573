/*
 * Builds UnlockDeviceLockPendingViewModel for Koin by resolving each of its six dependencies from
 * the given scope. The parameters holder is ignored, so callers cannot pass runtime values.
 */
package de.talrato.c24.security.di

import android.app.Application
import de.talrato.c24.base.notifications.data.NotificationManager3
import de.talrato.c24.base.util.FileShareHelper
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.base.util.ProductInfo
import de.talrato.c24.security.data.devicelock.usecases.ResetDeviceLockUseCase
import de.talrato.c24.security.pages.deviceLock.legitimation.verification.pending.viewmodel.UnlockDeviceLockPendingViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public object DeviceLockLegitimationPendingViewModelDefinition : (Scope, ParametersHolder) ->
    UnlockDeviceLockPendingViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UnlockDeviceLockPendingViewModel {
        // The arguments are positional, so their order must match the view model's constructor. A
        // missing binding makes that scope.get call throw before the view model is constructed.
        return UnlockDeviceLockPendingViewModel(
            scope.get<ResetDeviceLockUseCase>(), scope.get<Application>(), scope.get<NotificationManager3>(),
            scope.get<FileShareHelper>(), scope.get<PluralStringResources>(),
            scope.get<ProductInfo>()
        )
    }
}
