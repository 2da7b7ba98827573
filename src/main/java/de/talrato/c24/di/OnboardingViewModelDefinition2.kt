/*
 * Registers OnboardingViewModel as a scope factory backed by OnboardingViewModelDefinition, so
 * each lookup builds a fresh instance.
 */
package de.talrato.c24.di

import de.talrato.c24.pages.onboarding.viewmodel.OnboardingViewModel
import org.koin.dsl.ScopeDSL

object OnboardingViewModelDefinition2 : Function1<ScopeDSL, Unit> {
  override fun invoke(it: ScopeDSL) {
    val definition = OnboardingViewModelDefinition
    it.factory<OnboardingViewModel>(definition = definition)
  }
}
