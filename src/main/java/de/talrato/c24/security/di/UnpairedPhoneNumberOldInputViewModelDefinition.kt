/*
 * Builds OldPhoneNumberInputViewModel for Koin, taking the application, the content and account
 * repositories, the phone number store, both navigators and the phone number validator from the
 * scope.
 */
package de.talrato.c24.security.di

import android.app.Application
import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.content.ContentRepository
import de.talrato.c24.base.data.phonenumber.PhoneNumberStore
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.util.phonenumberhelper.PhoneNumberValidator
import de.talrato.c24.security.navigation.SecurityNavigator
import de.talrato.c24.security.pages.unpairedphonenumberchange.oldphonenumberinput.viewmodel.OldPhoneNumberInputViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public object UnpairedPhoneNumberOldInputViewModelDefinition : (Scope, ParametersHolder) ->
    OldPhoneNumberInputViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): OldPhoneNumberInputViewModel {
        // All seven arguments are fetched inline and passed positionally. The parameters holder is
        // unused, so the view model cannot be given per-call values through Koin parameters.
        return OldPhoneNumberInputViewModel(
            scope.get<Application>(), scope.get<ContentRepository>(), scope.get<PhoneNumberStore>(),
            scope.get<AccountRepository>(), scope.get<AppNavigator>(), scope.get<SecurityNavigator>(),
            scope.get<PhoneNumberValidator>()
        )
    }
}
