/*
 * Koin factory that creates ProfileOverviewViewModel from ten dependencies resolved out of the
 * scope. These include the user-data, profile-picture, logout and customer-service flag use cases,
 * along with navigation and PDF handlers.
 */
package de.talrato.c24.di

import de.talrato.c24.pages.profile.main.viewmodel.ProfileOverviewViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ProfileMainViewModelFactory : Function2<Scope, ParametersHolder, ProfileOverviewViewModel> {
    /**
     * Named arguments bind each get() to its parameter by name, so reordering the constructor
     * keeps the wiring intact. Each lookup still matches on type alone, and the passed parameters
     * are ignored.
     */
    @Suppress("LongMethod")
    override fun invoke(scope: Scope, parameters: ParametersHolder): ProfileOverviewViewModel =
        ProfileOverviewViewModel(
            getUserDataFlowUseCase = scope.get(),
            app = scope.get(),
            textProvider = scope.get(),
            getUserProfilePictureRequestUseCase = scope.get(),
            navigationDelegate = scope.get(),
            logoutRequestUseCase = scope.get(),
            deleteProfilePictureUseCase = scope.get(),
            isProfilePictureRemovedByCustomerServiceDismissedUseCase = scope.get(),
            updateProfilePictureRemovedByCustomerServiceFlagUseCase = scope.get(),
            pdfNavigationHandler = scope.get()
        )
}
