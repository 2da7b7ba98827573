/*
 * Scope DSL block that registers the notification center view model, using a new factory instance
 * each time the block runs.
 */
package de.talrato.c24.platform.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

val NotificationCenterViewModelScope: ScopeDSL.() -> Unit = {
    viewModel(definition = NotificationCenterViewModelFactory())
}
