/*
 * Scope DSL block that registers the notification detail view model, using a new factory instance
 * each time it runs.
 */
package de.talrato.c24.platform.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

val NotificationDetailViewModelScope: ScopeDSL.() -> Unit = {
    viewModel(definition = NotificationDetailViewModelFactory())
}
