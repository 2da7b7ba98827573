/*
 * Launches a coroutine that sends a contact money request and returns its Job, or returns null
 * when nothing is started. AppConfigRepository is resolved through Koin from the use case. The
 * request carries the query as a filter and only the last uuid of the pagination.
 */
package de.talrato.c24.payment.contact.usecases

import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.payment.contact.message.data.ContactMessagePagination
import de.talrato.c24.payment.contact.message.data.ContactMoneyRequest
import de.talrato.c24.payment.contact.message.data.ContactMoneyRequestFilter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.component.get

class LaunchMoneyRequestIfEnabled(
    private val repository: ContactRequestUseCase,
    private val pagination: ContactMessagePagination?,
    private val query: String?,
) {
    fun launch(coroutineScope: CoroutineScope): Job? {
        val feature = FeatureEnum.ContactBookChat
        val appConfigRepository = repository.get<AppConfigRepository>()
        // The request goes out only when ContactBookChat is neither visible nor blocked; if either
        // flag is set, the method returns null.
        return if (appConfigRepository.isFeatureVisible(feature) || appConfigRepository.isFeatureBlocked(feature)) {
            null
        } else {
            // Only request the next page while more entries are available.
            if (pagination != null && pagination.more != true) return null
            coroutineScope.launch {
                repository.contactRepository.sendMoneyRequest(
                    ContactMoneyRequest(
                        filter = query?.let { ContactMoneyRequestFilter(it, null) },
                        pagination = pagination?.lastUuid?.let { ContactMessagePagination(lastUuid = it) },
                    ),
                    flag = true,
                )
            }
        }
    }
}
