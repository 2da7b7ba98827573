/*
 * Gives each of nine SCA fragment classes its own Koin scope, keyed by a qualifier named after
 * that fragment's type. The fragments cover overview, verification and confirmation screens for
 * the Petafuel, Finapi and WebApp flows. Definitions declared inside one of these scopes resolve
 * only from a scope created for that fragment, not from the root graph.
 */
package de.talrato.c24.sca.di

import de.talrato.c24.sca.pages.finapi.confirmation.FinapiScaConfirmationFragment
import de.talrato.c24.sca.pages.finapi.overview.FinapiScaOverviewFragment
import de.talrato.c24.sca.pages.finapi.verification.FinapiScaVerificationFragment
import de.talrato.c24.sca.pages.petafuel.confirmation.PetafuelScaConfirmationFragment
import de.talrato.c24.sca.pages.petafuel.overview.PetafuelScaOverviewFragment
import de.talrato.c24.sca.pages.petafuel.verification.PetafuelScaVerificationFragment
import de.talrato.c24.sca.pages.webapp.confirmation.WebAppScaConfirmationFragment
import de.talrato.c24.sca.pages.webapp.overview.WebAppScaOverviewFragment
import de.talrato.c24.sca.pages.webapp.verification.WebAppScaVerificationFragment
import org.koin.core.module.Module
import org.koin.core.qualifier.named

public object ScaFragmentsModule : Function1<Module, Unit> {
   override fun invoke(module: Module) {
      // When the block is a view-model module, its factory runs on every request, so lookups in a
      // fragment scope get fresh view models rather than a shared one.
      module.scope(named<PetafuelScaOverviewFragment>(), PetafuelOverviewViewModelModule);
      module.scope(named<PetafuelScaVerificationFragment>(), PetafuelVerificationModuleDefinition);
      module.scope(named<PetafuelScaConfirmationFragment>(), PetafuelConfirmationModuleDefinition);
      module.scope(named<FinapiScaOverviewFragment>(), FinapiOverviewModuleDefinition);
      module.scope(named<FinapiScaVerificationFragment>(), FinapiVerificationModuleDefinition);
      module.scope(named<FinapiScaConfirmationFragment>(), FinapiConfirmationModuleDefinition);
      module.scope(named<WebAppScaOverviewFragment>(), WebappOverviewModuleDefinition);
      module.scope(named<WebAppScaVerificationFragment>(), WebAppVerificationViewModelModule);
      module.scope(named<WebAppScaConfirmationFragment>(), WebAppConfirmationViewModelModule);
   }
}
