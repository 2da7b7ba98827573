/*
 * Declares a factory inside a Koin scope for the message bottom sheet view model. Each request
 * from that scope builds a new instance from five dependencies.
 */
package de.talrato.c24.di

import androidx.lifecycle.SavedStateHandle
import de.talrato.c24.pages.profile.messagecenter.message.viewmodel.MessageBottomSheetDialogViewModel
import org.koin.dsl.ScopeDSL

val messageCenterScopeDefinition: ScopeDSL.() -> Unit = {
    factory {
        // Each dependency is resolved by type from this scope.
        MessageBottomSheetDialogViewModel(
            app = get(),
            messageCenterRepository = get(),
            messageWorkerHelper = get(),
            globalErrorHandler = get(),
            timeSynchronizer = get()
        )
    }
}
