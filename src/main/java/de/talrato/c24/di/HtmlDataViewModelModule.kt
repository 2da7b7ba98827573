/*
 * Registers HtmlDataViewModelDefinition as the creator of AppInformationHtmlDataViewModel inside
 * whatever Koin scope block invokes this function.
 */
package de.talrato.c24.di

import de.talrato.c24.pages.profile.settings.appinformation.htmldata.viewmodel.AppInformationHtmlDataViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

/**
 * Scope declarations for the [AppInformationHtmlDataViewModel].
 */
internal object HtmlDataViewModelModule : (ScopeDSL) -> Unit {
  override fun invoke(scopeDsl: ScopeDSL) {
    // The definition is an object, so every run of this block registers the same definition
    // instance.
    scopeDsl.viewModel<AppInformationHtmlDataViewModel>(definition = HtmlDataViewModelDefinition)
  }
}
