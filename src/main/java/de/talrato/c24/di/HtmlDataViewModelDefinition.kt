/*
 * Creates an AppInformationHtmlDataViewModel by resolving its three constructor arguments from the
 * Koin scope. HtmlDataViewModelModule registers this definition.
 */
package de.talrato.c24.di

import de.talrato.c24.pages.profile.settings.appinformation.htmldata.viewmodel.AppInformationHtmlDataViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * A definition for creating an instance of [AppInformationHtmlDataViewModel].
 */
internal object HtmlDataViewModelDefinition : (Scope, ParametersHolder) -> AppInformationHtmlDataViewModel {
  /**
   * The arguments are positional, so each scope.get() infers its type from the constructor
   * parameter in that slot.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder) =
    AppInformationHtmlDataViewModel(scope.get(), scope.get(), scope.get())
}
