/*
 * Builds MultipleChoiceViewModel with only the application object resolved from the Koin scope;
 * the parameters holder is ignored and each call constructs an independent instance.
 */
package de.talrato.c24.di

import de.talrato.c24.base.pages.dialogs.multiplechoicebottomsheet.viewmodel.MultipleChoiceViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MultipleChoiceViewModelFactory : Function2<Scope, ParametersHolder, MultipleChoiceViewModel> {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): MultipleChoiceViewModel {
        return MultipleChoiceViewModel(app = scope.get())
    }
}
