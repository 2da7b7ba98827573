/*
 * Builds the edit-name view model from the Application, the app navigator, the user-observing use
 * case and plural string resources.
 */
package de.talrato.c24.di

import android.app.Application
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.usecases.user.ObserveUserUseCase
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.pages.profile.settings.editname.viewmodel.EditNameViewModel
import org.koin.core.definition.Definition

/**
 * get(Application::class) is the class-reference form of get<Application>() and resolves the same
 * binding.
 */
val EditNameViewModelDefinition: Definition<EditNameViewModel> = {
    EditNameViewModel(
        app = get(Application::class),
        navigationDelegate = get<AppNavigator>(),
        getUserDataUseCase = get<ObserveUserUseCase>(),
        textProvider = get<PluralStringResources>()
    )
}
