/*
 * Registers PocketInterestViewModel in a Koin scope, constructing it inline rather than through a
 * separate factory lambda, with the Android application plus eleven collaborators resolved from
 * the scope.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.pockets.pocketCreation.confirmation.pocketInterest.viewModel.PocketInterestViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

val PocketInterestViewModelModule: ScopeDSL.() -> Unit = {
    viewModel {
        // androidApplication() needs the Application registered when Koin starts, otherwise
        // creation fails; each get() resolves by parameter type.
        PocketInterestViewModel(
            app = androidApplication(),
            pdfRepository = get(),
            crashUtils = get(),
            navigationDelegate = get(),
            pocketCreationUseCase = get(),
            zendeskData = get(),
            accountPlanRepository = get(),
            timeSynchronizer = get(),
            getPocketPromoInterestUseCase = get(),
            pocketPromoResolver = get(),
            helpCenterNavigationHelper = get(),
            pocketCreationNavigationHelper = get(),
        )
    }
}
