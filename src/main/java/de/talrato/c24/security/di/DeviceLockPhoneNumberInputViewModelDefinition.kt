/*
 * Wires UnlockDeviceLockPhoneNumberInputViewModel into Koin in two steps. A factory object
 * resolves its nine dependencies from the scope, and a ScopeDSL receiver lambda registers that
 * factory through Koin's viewModel DSL. Callers apply the lambda inside a scope block, and the
 * factory runs only when Koin resolves the view model.
 */
package de.talrato.c24.security.di

import android.app.Application
import de.talrato.c24.base.data.content.ContentRepository
import de.talrato.c24.base.data.phonenumber.PhoneNumberStore
import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.util.DelayedActionScheduler
import de.talrato.c24.base.util.phonenumberhelper.PhoneNumberValidator
import de.talrato.c24.security.data.devicelock.usecases.DeviceLockStateUseCase
import de.talrato.c24.security.navigation.SecurityNavigator
import de.talrato.c24.security.pages.deviceLock.phonenumberinput.viewmodel.UnlockDeviceLockPhoneNumberInputViewModel as DeviceLockPhoneNumberInputViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.ScopeDSL

public object DeviceLockPhoneNumberInputViewModelFactory : (Scope, ParametersHolder) ->
    DeviceLockPhoneNumberInputViewModel {
    /**
     * Ignores the parameters holder: every argument comes from the scope, in the order the
     * constructor expects.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): DeviceLockPhoneNumberInputViewModel {
        return DeviceLockPhoneNumberInputViewModel(
            scope.get<Application>(), scope.get<ContentRepository>(), scope.get<PhoneNumberStore>(),
            scope.get<AppNavigator>(), scope.get<SecurityNavigator>(), scope.get<DeviceLockStateUseCase>(),
            scope.get<TimeProvider>(), scope.get<DelayedActionScheduler>(), scope.get<PhoneNumberValidator>()
        )
    }
}

/**
 * Typed as a ScopeDSL receiver lambda, so it can be applied directly as a scope block.
 */
val DeviceLockPhoneNumberInputViewModelDefinition: ScopeDSL.() -> Unit = {
    viewModel(definition = DeviceLockPhoneNumberInputViewModelFactory)
}
