/*
 * Creates PasswordResetLegitimationVerificationFraudViewModel for Koin by pulling the application,
 * notification manager, file share helper, plural string resources and product info from the
 * scope.
 */
package de.talrato.c24.security.di

import android.app.Application
import de.talrato.c24.base.notifications.data.NotificationManager3
import de.talrato.c24.base.util.FileShareHelper
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.base.util.ProductInfo
import de.talrato.c24.security.pages.passwordreset.verification.fraud.viewmodel.PasswordResetLegitimationVerificationFraudViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public object PasswordResetFraudViewModelDefinition : (Scope, ParametersHolder) ->
    PasswordResetLegitimationVerificationFraudViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder):
        PasswordResetLegitimationVerificationFraudViewModel {
        // No parameters are read. The five arguments are passed positionally and must follow the
        // constructor's order.
        return PasswordResetLegitimationVerificationFraudViewModel(
            scope.get<Application>(), scope.get<NotificationManager3>(),
            scope.get<FileShareHelper>(), scope.get<PluralStringResources>(), scope.get<ProductInfo>()
        )
    }
}
