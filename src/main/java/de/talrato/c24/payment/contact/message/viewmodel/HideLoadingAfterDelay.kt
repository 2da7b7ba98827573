package de.talrato.c24.payment.contact.message.viewmodel

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

/**
 * After half a second:
 *
 * - Check if the send request has already returned a result,
 *   if not: show the loading indicator
 */
internal suspend fun CoroutineScope.hideLoadingAfterDelay(resultHolder: Ref.ObjectRef<Any?>, viewModel: ContactMessageViewModel) {
    delay(500L)
    // A non-null element means the send has already returned, so the indicator is not shown.
    if (resultHolder.element == null) viewModel._uiState.update { state -> state.copy(isSubmitButtonLoading = true) }
}
