/*
 * Scope block registering the legal communication view model; how it is built is left to
 * LegalCommunicationViewModelDefinition.
 */
package de.talrato.c24.platform.di

import de.talrato.c24.platform.legalcommunication.viewmodel.LegalCommunicationViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

object LegalCommunicationModule {
    val instance: ScopeDSL.() -> Unit = {
        viewModel<LegalCommunicationViewModel>(definition = LegalCommunicationViewModelDefinition.instance)
    }
}
