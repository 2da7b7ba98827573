/*
 * Builds an UnpairedPhoneNumberChangeNewNumberInputViewModel by resolving nine dependencies from
 * the scope Koin passes in and forwarding them to the constructor.
 * NewPhoneNumberInputModuleDefinition uses this object as its definition, so this invoke runs once
 * per lookup of the view model in that scope. The object is stateless, so sharing its single
 * instance across calls is harmless.
 */
package de.talrato.c24.security.di

import android.app.Application
import de.talrato.c24.base.data.content.ContentRepository
import de.talrato.c24.base.data.phonenumber.PhoneNumberStore
import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.base.util.phonenumberhelper.PhoneNumberValidator
import de.talrato.c24.security.data.unpairedphonenumberchange.UnpairedPhoneNumberChangeDataSource
import de.talrato.c24.security.navigation.SecurityNavigator
import de.talrato.c24.security.pages.unpairedphonenumberchange.newphonenumberinput.viewmodel.UnpairedPhoneNumberChangeNewNumberInputViewModel

object NewPhoneNumberInputViewModelFactory : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, de.talrato.c24.security.pages.unpairedphonenumberchange.newphonenumberinput.viewmodel.UnpairedPhoneNumberChangeNewNumberInputViewModel> {
    override operator fun invoke(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.ParametersHolder): de.talrato.c24.security.pages.unpairedphonenumberchange.newphonenumberinput.viewmodel.UnpairedPhoneNumberChangeNewNumberInputViewModel {
        // dependencies are resolved in this order, then passed in constructor order
        val application: Application = scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Application::class.java), null, null)
        // Lookups use the class alone, with a null qualifier and null parameters, so values
        // supplied in the parameters holder are never consulted. An unbound type throws at its
        // lookup and stops construction.
        val contentRepository: ContentRepository = scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ContentRepository::class.java), null, null)
        val phoneNumberStore: PhoneNumberStore = scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PhoneNumberStore::class.java), null, null)
        val unpairedPhoneNumberChangeDataSource: UnpairedPhoneNumberChangeDataSource = scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(UnpairedPhoneNumberChangeDataSource::class.java), null, null)
        val appNavigator: AppNavigator = scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AppNavigator::class.java), null, null)
        val securityNavigator: SecurityNavigator = scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SecurityNavigator::class.java), null, null)
        val timeProvider: TimeProvider = scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TimeProvider::class.java), null, null)
        val pluralStringResources: PluralStringResources = scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PluralStringResources::class.java), null, null)
        val phoneNumberValidator: PhoneNumberValidator = scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PhoneNumberValidator::class.java), null, null)
        // Argument order differs from lookup order only for two values: timeProvider, fetched
        // seventh, goes sixth, and securityNavigator, fetched sixth, goes seventh. The other seven
        // keep their lookup positions, so a constructor change must be reflected in this argument
        // list.
        return UnpairedPhoneNumberChangeNewNumberInputViewModel(application, contentRepository, phoneNumberStore, unpairedPhoneNumberChangeDataSource, appNavigator, timeProvider, securityNavigator, pluralStringResources, phoneNumberValidator)
    }
}
