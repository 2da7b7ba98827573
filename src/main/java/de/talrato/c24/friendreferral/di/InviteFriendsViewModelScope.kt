/*
 * Scope block that registers InviteFriendsViewModel2 as a Koin view model within the scope that
 * applies it.
 */
package de.talrato.c24.friendreferral.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

val InviteFriendsViewModelScope: ScopeDSL.() -> Unit = {
    viewModel(definition = InviteFriendsViewModelDefinition)
}
