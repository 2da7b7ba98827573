/*
 * Builds a SingleChoiceBottomSheetViewModel from the scope's application and data manager;
 * SingleChoiceBottomSheetScopeDefinition registers this lambda as a factory.
 */
package de.talrato.c24.di

import de.talrato.c24.base.pages.dialogs.singlechoicebottomsheet.SingleChoiceBottomSheetViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public fun SingleChoiceBottomSheetViewModelDefinition(): Scope.(ParametersHolder) -> SingleChoiceBottomSheetViewModel = {
    SingleChoiceBottomSheetViewModel(
        application = this.get(),
        dataManager = this.get(),
    )
}
