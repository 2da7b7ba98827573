/*
 * Registers the contact message view model definition inside a Koin scope block.
 */
package de.talrato.c24.payment.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

val ContactMessageScopeDefinition: ScopeDSL.() -> Unit = {
    viewModel(definition = ContactMessageViewModelDefinition)
}
