/*
 * Builds a MessageViewModel by resolving all thirteen constructor dependencies from the Koin scope
 * by type. They cover the message center repository, opening hours formatting, string and plural
 * resources, date and time providers, support information, notification preferences, an action
 * handler, account information, and the use cases for sending messages and requesting pictures.
 */
package de.talrato.c24.di

import de.talrato.c24.pages.profile.messagecenter.message.viewmodel.MessageViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class MessageCenterViewModelFactory3 : Function2<Scope, ParametersHolder, MessageViewModel> {
    /**
     * The params holder is never read, so a caller cannot pass its own values through it; every
     * argument comes from the scope.
     */
    override fun invoke(it: Scope, params: ParametersHolder) = MessageViewModel(
        application = it.get(),
        messageCenterRepository = it.get(),
        openingHoursFormatter = it.get(),
        stringResources = it.get(),
        pluralStringResources = it.get(),
        dateProvider = it.get(),
        timeProvider = it.get(),
        supportInformationDataSource = it.get(),
        notificationPreferences = it.get(),
        actionHandler = it.get(),
        accountInfoComponent = it.get(),
        sendMessageUseCase = it.get(),
        pictureRequestUseCase = it.get(),
    )
}
