package de.talrato.c24.payment.contact.list.viewmodel

import kotlinx.coroutines.CoroutineScope

class ToggleLoadingAction(private val viewModel: ContactListViewModel) : suspend (CoroutineScope) -> Unit {
    /** Runs as a coroutine block: the scope is not needed, the work is invoke(). */
    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }

    /** The coroutine form's constructor: the trailing completion argument is not used. */
    constructor(viewModel: ContactListViewModel, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(viewModel)

    suspend operator fun invoke() {
        // isLoading is true while the full contact upload runs.
        viewModel.isLoading.value = true
        try {
            viewModel.uploadContactUseCase.syncContacts()
        } finally {
            viewModel.isLoading.value = false
        }
    }
}
