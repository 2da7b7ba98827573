/*
 * Declares one Koin module that binds seven signup data services as singletons, each created by
 * its own definition the first time it is requested and then shared for the container's lifetime.
 */
package de.talrato.c24.signup.di

import de.talrato.c24.base.data.signup.PromoCodeRepository
import de.talrato.c24.security.data.videoident.VideoIdentRepository
import de.talrato.c24.security.data.videoident.businesshours.BusinessHoursChecker
import de.talrato.c24.signup.data.SignUpRepository
import de.talrato.c24.signup.pages.account.personalinformation.data.CountryService
import de.talrato.c24.signup.pages.account.prefilling.sso.data.SsoPreFillingState
import de.talrato.c24.signup.pages.account.sofortident.data.SofortIdentDataSource
import org.koin.dsl.module

/**
 * The Koin module responsible for Dependency injection of the signup data feature.
 */
val SignupDataModule = module {
    // Each instance is registered under the type in angle brackets, so consumers must request that
    // type rather than an implementation class.
    single<SignUpRepository>(definition = SignUpRepositoryDefinition.instance)
    single<SsoPreFillingState>(definition = PrefillingSsoDataDefinition)
    single<PromoCodeRepository>(definition = PersonalPromoDataDefinition)
    single<CountryService>(definition = PersonalInformationDataDefinition)
    single<VideoIdentRepository>(definition = VideoIdentRepositoryProvider)
    single<BusinessHoursChecker>(definition = BusinessHoursRepositoryProvider)
    single<SofortIdentDataSource>(definition = SofortIdentRepositoryProvider)
}
