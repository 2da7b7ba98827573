/*
 * Creates EditEmploymentInformationViewModel directly from the scope, resolving its user-data use
 * case, text provider, navigation delegate and app by type; call parameters are ignored.
 */
package de.talrato.c24.di

import de.talrato.c24.pages.profile.settings.editemploymentinformation.viewmodel.EditEmploymentInformationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("FunctionName")
fun EditEmploymentInformationViewModelFactory() = { scope: Scope, params: ParametersHolder ->
  EditEmploymentInformationViewModel(
    getUserDataUseCase = scope.get(),
    textProvider = scope.get(),
    navigationDelegate = scope.get(),
    app = scope.get()
  )
}
