/*
 * Builds an EditNameAutoIdentViewModel by filling each of its thirteen constructor arguments with
 * scope.get(). Each call is resolved by the type of its constructor slot.
 */
package de.talrato.c24.di

import de.talrato.c24.pages.profile.settings.editnameAutoident.first.EditNameAutoIdentViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class EditNameAutoidentViewModelDefinition :
    Function2<Scope, ParametersHolder, EditNameAutoIdentViewModel> {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder,
    ) = EditNameAutoIdentViewModel(
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
    )
}
