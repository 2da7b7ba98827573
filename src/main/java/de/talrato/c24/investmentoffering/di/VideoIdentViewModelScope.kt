package de.talrato.c24.investmentoffering.di

import de.talrato.c24.investmentoffering.pages.videoident.viewmodel.VideoIdentStartViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

/**
 * Scope definition for registering dependencies required by the videoIdent steps
 */
val VideoIdentViewModelScope: ScopeDSL.() -> Unit = {
    viewModel<VideoIdentStartViewModel>(definition = VideoIdentDetailsViewModelDefinition())
}
