/*
 * Adds VideoIdentLoadingViewModel to a Koin scope, combining the video ident start, state request
 * and completion use cases with crash reporting, navigation, promo codes and PDF access.
 */
package de.talrato.c24.investmentoffering.di

import de.talrato.c24.investmentoffering.pages.videoident.viewmodel.VideoIdentLoadingViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

/**
 * Scope definition for registering dependencies required by the videoIdent steps
 */
val VideoIdentSecondaryViewModelScope: ScopeDSL.() -> Unit = {
    viewModel<VideoIdentLoadingViewModel> {
        // All eight arguments come from get() at creation time.
        VideoIdentLoadingViewModel(
            videoIdentStartUsecase = get(),
            requestIdentStateUsecase = get(),
            videoIdentCompleteUsecase = get(),
            crashUtils = get(),
            navigationDelegate = get(),
            app = get(),
            promoCodeRepository = get(),
            pdfRepository = get()
        )
    }
}
