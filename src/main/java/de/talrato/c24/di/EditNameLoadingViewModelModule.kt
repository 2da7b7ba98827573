/*
 * Registers VideoidentLoadingViewModel in a Koin scope, resolving its six constructor arguments by
 * type on each creation.
 */
package de.talrato.c24.di

import de.talrato.c24.pages.profile.settings.editnameAutoident.loading.VideoidentLoadingViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

val EditNameLoadingViewModelModule: ScopeDSL.() -> Unit = {
    viewModel { VideoidentLoadingViewModel(get(), get(), get(), get(), get(), get()) }
}
