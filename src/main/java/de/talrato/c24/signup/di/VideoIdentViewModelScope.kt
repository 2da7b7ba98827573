package de.talrato.c24.signup.di

import de.talrato.c24.signup.pages.account.videoident.viewmodel.VideoIdentViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

/**
 * Scope definitions registering the VideoIdentViewModel.
 */
val VideoIdentViewModelScope: ScopeDSL.() -> Unit = {
    viewModel<VideoIdentViewModel>(definition = VideoIdentViewModelFactory())
}
