/*
 * Registers the sign-up domain use cases and repository wrappers in a Koin module so screens and
 * other definitions can inject them. Every entry is a factory, so each injection builds a new
 * instance and none of these objects is shared between requesters through this module. Constructor
 * arguments come from get(), which resolves by each parameter's declared type against the whole
 * loaded Koin graph. The repositories and the other use cases requested here are not defined in
 * this module, so they must be registered elsewhere, or resolution fails when the type is first
 * requested.
 */
package de.talrato.c24.signup.di

import de.talrato.c24.signup.pages.account.sofortident.iban.usecase.AccountSofortIdentIbanUseCase
import de.talrato.c24.signup.pages.account.sofortident.result.usecase.CompleteSofortIdentProcessUseCase
import de.talrato.c24.signup.usecase.AccountIdentComponent
import de.talrato.c24.signup.usecase.HasJointAccountUseCase
import de.talrato.c24.signup.usecase.IdentStatusUseCase
import de.talrato.c24.signup.usecase.InCreationResidentPermitCheck
import de.talrato.c24.signup.usecase.SaveAccountUseCase
import de.talrato.c24.signup.usecase.SignUpAccountUseCase
import de.talrato.c24.signup.usecase.SignUpRepositoryContainer
import de.talrato.c24.signup.usecase.SignUpRepositoryWrapper
import de.talrato.c24.signup.usecase.SignUpVerificationUseCase
import de.talrato.c24.signup.usecase.TaxCountryEditUseCase
import de.talrato.c24.usecase.SignUpUseCase
import de.talrato.c24.signup.usecase.VideoIdentRepositoryHolder
import de.talrato.c24.signup.usecase.signup.StartPageVisibilityUseCase
import org.koin.dsl.module

/**
 * Bindings for Use Cases and other Domain classes
 */
val signupModule = module {

    factory<AccountSofortIdentIbanUseCase> { AccountSofortIdentIbanUseCase(accountSofortIdentRepository = get()) }

    // Both arguments are positional, so each get() infers its type from the constructor parameter
    // in that position, and changing that constructor's parameters changes what is resolved here.
    factory<CompleteSofortIdentProcessUseCase> { CompleteSofortIdentProcessUseCase(get(), get()) }

    // Whether this and the other classes wrapping signUpRepository see one shared repository
    // depends on how that type is defined elsewhere; factory only makes the wrapper itself new per
    // request.
    factory<SignUpAccountUseCase> { SignUpAccountUseCase(signUpRepository = get()) }

    factory<SaveAccountUseCase> { SaveAccountUseCase(signUpRepository = get()) }

    factory<InCreationResidentPermitCheck> { InCreationResidentPermitCheck(userRepository = get(), accountIdentRepository = get()) }

    factory<VideoIdentRepositoryHolder> {
        VideoIdentRepositoryHolder(
            accountIdentRepository = get()
        )
    }

    factory<IdentStatusUseCase> {
        IdentStatusUseCase(
            userRepository = get(),
            accountIdentRepository = get(),
        )
    }

    factory<AccountIdentComponent> {
        AccountIdentComponent(
            accountIdentRepository = get(),
        )
    }

    factory<SignUpUseCase> {
        SignUpUseCase(signUpRepository = get())
    }

    factory<SignUpRepositoryContainer> {
        SignUpRepositoryContainer(signUpRepository = get())
    }

    factory<SignUpVerificationUseCase> {
        SignUpVerificationUseCase(signUpRepository = get())
    }

    factory<StartPageVisibilityUseCase> {
        StartPageVisibilityUseCase(signUpRepository = get(), userRepository = get(), startPageRepository = get())
    }

    factory<HasJointAccountUseCase> {
        // The dependency here is another use case rather than a repository, so its definition must
        // be loaded alongside this module.
        HasJointAccountUseCase(getJointAccountUuidUseCase = get())
    }

    factory<TaxCountryEditUseCase> {
        TaxCountryEditUseCase(signUpRepository = get(), addOldTaxCountriesToEditInformationUseCase = get())
    }

    factory<SignUpRepositoryWrapper> {
        SignUpRepositoryWrapper(
            signUpRepository = get()
        )
    }
}
