/*
 * Starts a fetch of the next page of money requests in the receiving CoroutineScope, unless the
 * cursor says no pages remain.
 */
package de.talrato.c24.payment.contact.usecases

import de.talrato.c24.payment.contact.message.data.ContactMessagePagination
import de.talrato.c24.signup.composables.promocodeBottomSheet.CoroutineUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class LaunchContactMoneyRequestLambda(
    private val pagination: ContactMessagePagination?,
    private val repository: ContactRequestUseCase,
    private val searchText: String?,
) {
    operator fun CoroutineScope.invoke(): Job? {
        // A null cursor means the first page; otherwise more must be exactly true, so false or
        // null returns null and launches nothing.
        return if (pagination == null || pagination.more == true) {
            CoroutineUtils.launch(this, null) {
                FetchContactMoneyRequestLambda(
                    contactMoneyRepository = repository,
                    searchText = searchText,
                    pagination = pagination
                ).invoke()
            }
        } else {
            null
        }
    }
}
