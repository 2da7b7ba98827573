/*
 * Scope DSL extension that registers ContractRecognitionInfoViewModel through Koin's viewModel
 * DSL, building it with ContactRecognitionViewModelDefinition.
 */
package de.talrato.c24.di

import de.talrato.c24.pages.more.contactrecognition.ContractRecognitionInfoViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

val ContactRecognitionModule: ScopeDSL.() -> Unit = {
  viewModel<ContractRecognitionInfoViewModel>(definition = ContactRecognitionViewModelDefinition)
}
