/*
 * Koin definition that builds an EditEmailViewModel from four scope dependencies. The Application
 * is requested by explicit type, and the rest are resolved from the constructor parameter types.
 * The parameters are unused.
 */
package de.talrato.c24.di

import android.app.Application
import de.talrato.c24.pages.profile.settings.editemail.viewmodel.EditEmailViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object EditEmailViewModelFactory : (Scope, ParametersHolder) -> EditEmailViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder) =
        EditEmailViewModel(
            app = scope.get<Application>(),
            emailValidator = scope.get(),
            emailChangeRepository = scope.get(),
            navigationDelegate = scope.get()
        )
}
