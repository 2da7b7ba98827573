/*
 * Creates the view model behind the message bottom sheet dialog from five dependencies resolved in
 * the caller's Koin scope, building a new object on every invocation, while the companion holds
 * one shared instance of this definition.
 */
package de.talrato.c24.di

import android.app.Application
import de.talrato.c24.base.data.messagecenter.repository.MessageCenterRepository
import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.base.notifications.data.NotificationPreferences
import de.talrato.c24.base.util.ActionHandler
import de.talrato.c24.pages.profile.messagecenter.message.viewmodel.MessageBottomSheetDialogViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class MessageCenterViewModelDefinition2 : Lambda<MessageBottomSheetDialogViewModel>(2), Function2<Scope, ParametersHolder, MessageBottomSheetDialogViewModel> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): MessageBottomSheetDialogViewModel {
        // The parameters holder is not consulted, so values passed at the injection site never
        // reach the view model, and a missing definition for any of the five types makes the whole
        // call fail.
        return MessageBottomSheetDialogViewModel(
            scope.get<Any?>(Application::class, null, null) as Application,
            scope.get<Any?>(MessageCenterRepository::class, null, null) as MessageCenterRepository,
            scope.get<Any?>(NotificationPreferences::class, null, null) as NotificationPreferences,
            scope.get<Any?>(ActionHandler::class, null, null) as ActionHandler,
            scope.get<Any?>(TimeProvider::class, null, null) as TimeProvider
        )
    }

    companion object {
        @JvmField
        val instance = MessageCenterViewModelDefinition2()
    }
}
