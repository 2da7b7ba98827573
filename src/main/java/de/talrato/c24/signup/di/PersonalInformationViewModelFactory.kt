package de.talrato.c24.signup.di

import de.talrato.c24.signup.pages.account.personalinformation.viewmodel.PersonalInformationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PersonalInformationViewModelFactory : Function2<Scope, ParametersHolder, PersonalInformationViewModel> {
    /**
     * All fourteen arguments are resolved by their declared type with no qualifier, countryList
     * included. The scope must therefore hold one unqualified binding for each type, or creation
     * throws.
     */
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): PersonalInformationViewModel =
        PersonalInformationViewModel(
            app = scope.get(),
            promoCodeRepository = scope.get(),
            pdfDataSource = scope.get(),
            hasJointAccountUseCase = scope.get(),
            promoCodeBottomSheetViewModel = scope.get(),
            pdfDocumentLoader = scope.get(),
            accountRepository = scope.get(),
            navigationDelegate = scope.get(),
            signUpNavigator = scope.get(),
            videoIdentRepository = scope.get(),
            addressRepository = scope.get(),
            coroutineDispatchers = scope.get(),
            signUpRepository = scope.get(),
            countryList = scope.get(),
        )
}
