/*
 * Supplies Koin with an OnboardingViewModel whose constructor arguments are all resolved by type
 * from the requesting scope.
 */
package de.talrato.c24.di

import de.talrato.c24.pages.onboarding.viewmodel.OnboardingViewModel
import org.koin.core.definition.Definition

val OnboardingViewModelDefinition: Definition<OnboardingViewModel> = {
    OnboardingViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get())
}
