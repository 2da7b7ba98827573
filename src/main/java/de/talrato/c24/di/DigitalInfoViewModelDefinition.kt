package de.talrato.c24.di

import android.app.Application
import de.talrato.c24.base.data.AccountPlanRepository
import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.LoginRepository2
import de.talrato.c24.pages.digitalinfo.viewmodel.DigitalInfoViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Provides an instance of [DigitalInfoViewModel]
 *
 * @return A new instance of [DigitalInfoViewModel].
 */
val DigitalInfoViewModelDefinition: Scope.(ParametersHolder) -> DigitalInfoViewModel = {
    DigitalInfoViewModel(
        app = get<Application>(),
        loginRepository = get<LoginRepository2>(),
        userRepository = get<AccountRepository>(),
        accountPlanRepository = get<AccountPlanRepository>()
    )
}
