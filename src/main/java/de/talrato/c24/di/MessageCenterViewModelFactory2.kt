/*
 * Koin factory that builds a MessageCenterViewModel with eight dependencies, each resolved by type
 * from the current scope.
 */
package de.talrato.c24.di

import de.talrato.c24.pages.profile.messagecenter.messagecenter.viewmodel.MessageCenterViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Nothing is taken from the ParametersHolder, so any parameters a caller passes when requesting
 * this view model are ignored.
 */
val MessageCenterViewModelFactory2: Scope.(ParametersHolder) -> MessageCenterViewModel = {
    MessageCenterViewModel(
        repository = get(),
        application = get(),
        resource = get(),
        messageCenterResources = get(),
        navigator = get(),
        appNavigator = get(),
        chattyRoomUseCase = get(),
        chattyHelpCenterUseCase = get()
    )
}
