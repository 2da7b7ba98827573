package de.talrato.c24.signup.di

import de.talrato.c24.signup.pages.account.sofortident.iban.usecase.AccountSofortIdentIbanUseCase
import de.talrato.c24.signup.pages.account.sofortident.result.usecase.CompleteSofortIdentProcessUseCase
import de.talrato.c24.signup.usecase.AccountIdentComponent
import de.talrato.c24.signup.usecase.HasJointAccountUseCase
import de.talrato.c24.signup.usecase.IdentStatusUseCase
import de.talrato.c24.signup.usecase.InCreationResidentPermitCheck
import de.talrato.c24.signup.usecase.SaveAccountUseCase
import de.talrato.c24.signup.usecase.SignUpAccountUseCase
import de.talrato.c24.signup.usecase.SignUpRepositoryUseCase
import de.talrato.c24.signup.usecase.SignUpUseCase
import de.talrato.c24.signup.usecase.SignUpVerificationUseCase
import de.talrato.c24.signup.usecase.TaxCountryEditUseCase
import de.talrato.c24.signup.usecase.TaxInformationSignUpUseCase
import de.talrato.c24.signup.usecase.VideoIdentRepositoryHolder
import de.talrato.c24.signup.usecase.signup.StartPageVisibilityUseCase
import org.koin.dsl.module

/**
 * Bindings for Use Cases and other Domain classes
 */
val signupModule = module {

    // Every factory here builds a new instance on each get(), so state held inside one use case is
    // never shared between the classes that inject it.
    factory<AccountSofortIdentIbanUseCase> { AccountSofortIdentIbanUseCase(accountSofortIdentRepository = get()) }

    factory<CompleteSofortIdentProcessUseCase> { CompleteSofortIdentProcessUseCase(get()) }

    factory<SignUpAccountUseCase> { SignUpAccountUseCase(signUpRepository = get()) }

    factory<SaveAccountUseCase> { SaveAccountUseCase(signUpRepository = get()) }

    factory<InCreationResidentPermitCheck> { InCreationResidentPermitCheck(developerSettings = get(), userRepository = get()) }

    // Despite its name, the holder is a factory: every get() yields a new holder. Any sharing
    // between holders comes only from the injected repository and data sources.
    factory<VideoIdentRepositoryHolder> {
        VideoIdentRepositoryHolder(
            accountIdentRepository = get(),
            controlCenterDataSource = get(),
            developerSettings = get()
        )
    }

    factory<IdentStatusUseCase> {
        IdentStatusUseCase(
            supportInformationDataSource = get(),
            identStatusProvider = get(),
        )
    }

    factory<AccountIdentComponent> {
        AccountIdentComponent(
            mobileVerificationAvailabilityUseCase = get(),
        )
    }

    // These use cases all wrap the signupRepository binding. They see the same data only if that
    // repository is bound as a single.
    factory<SignUpUseCase> {
        SignUpUseCase(signupRepository = get())
    }

    factory<TaxInformationSignUpUseCase> {
        TaxInformationSignUpUseCase(signupRepository = get())
    }

    factory<SignUpVerificationUseCase> {
        SignUpVerificationUseCase(signUpRepository = get())
    }

    factory<StartPageVisibilityUseCase> {
        StartPageVisibilityUseCase(signUpRepository = get())
    }

    factory<HasJointAccountUseCase> {
        HasJointAccountUseCase(signupRepository = get())
    }

    factory<TaxCountryEditUseCase> {
        TaxCountryEditUseCase(signUpRepository = get())
    }

    factory<SignUpRepositoryUseCase> {
        SignUpRepositoryUseCase(
            signupRepository = get()
        )
    }
}
