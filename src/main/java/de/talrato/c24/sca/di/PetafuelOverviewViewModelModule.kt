/*
 * Registers PetafuelOverviewViewModelFactory as an unqualified factory inside a scope, so every
 * lookup of PetafuelScaOverviewViewModel there creates a fresh instance.
 */
package de.talrato.c24.sca.di

import de.talrato.c24.sca.pages.petafuel.overview.viewmodel.PetafuelScaOverviewViewModel
import org.koin.dsl.ScopeDSL

// $this$scope
@Suppress("UNCHECKED_CAST")
internal object PetafuelOverviewViewModelModule : Function1<ScopeDSL, Unit> {
   override fun invoke(scopeDsl: ScopeDSL) {
      scopeDsl.factory<PetafuelScaOverviewViewModel>(null, PetafuelOverviewViewModelFactory)
   }
}
