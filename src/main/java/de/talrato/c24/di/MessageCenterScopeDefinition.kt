package de.talrato.c24.di

import androidx.lifecycle.SavedStateHandle
import de.talrato.c24.pages.profile.messagecenter.message.viewmodel.MessageBottomSheetDialogViewModel
import org.koin.dsl.ScopeDSL

val messageCenterScopeDefinition: ScopeDSL.() -> Unit = {
    factory {
        // Gets an empty new SavedStateHandle each time, so no navigation arguments or restored
        // state.
        MessageBottomSheetDialogViewModel(
            dispatchers = get(),
            appNavigator = get(),
            messageCenterRepository = get(),
            savedStateHandle = SavedStateHandle()
        )
    }
}
