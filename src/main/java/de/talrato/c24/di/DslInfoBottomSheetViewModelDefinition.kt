/*
 * Builds DslMobileViewModel from the Application and the comparison navigation use case, both
 * resolved from Koin; its lifetime is set by whichever binding uses this definition.
 */
package de.talrato.c24.di

import android.app.Application
import de.talrato.c24.pages.more.dslinfo.bottomsheet.DslMobileViewModel
import de.talrato.c24.pages.more.useCase.ComparisonNavigateUseCase
import org.koin.core.definition.Definition

val DslInfoBottomSheetViewModelDefinition: Definition<DslMobileViewModel> = {
    DslMobileViewModel(
        app = get<Application>(),
        comparisionNavigateUseCase = get<ComparisonNavigateUseCase>()
    )
}
