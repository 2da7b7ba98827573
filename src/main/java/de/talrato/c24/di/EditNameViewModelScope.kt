package de.talrato.c24.di

import android.app.Application
import de.talrato.c24.pages.profile.settings.editname.viewmodel.EditNameLegiInfoViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

/**
 * Application and the app navigator are injected, so this view model holds no Activity context.
 */
val EditNameViewModelScope: ScopeDSL.() -> Unit = {
    viewModel {
        EditNameLegiInfoViewModel(
            app = get<Application>(),
            navigationDelegate = get(),
        )
    }
}
