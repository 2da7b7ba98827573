/*
 * Scope block that registers InviteFriendsViewModel as a Koin view model inside whichever scope
 * applies it.
 */
package de.talrato.c24.friendreferral.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

val InviteFriendsShareViewModelScope: ScopeDSL.() -> Unit = {
    viewModel(definition = InviteFriendsShareViewModelDefinition)
}
