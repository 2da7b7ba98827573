/*
 * Emits one Unit on the view model's events flow to signal a change.
 */
package de.talrato.c24.pages.profile.main.viewmodel

internal class NotifyChangedCoroutine(private val viewModel: ProfileOverviewViewModel) {

    suspend operator fun invoke() {
        viewModel.events.emit(Unit)
    }
}
