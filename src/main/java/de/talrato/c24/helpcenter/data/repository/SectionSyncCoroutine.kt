/*
 * Fetches the sections of one category from the Zendesk Support provider, stores them, then drops
 * stored sections of that category that the fetch did not return. The callback call is turned into
 * a suspension. If any part of the provider chain is null, it fails with NetworkFailureException,
 * so nothing is written.
 */
package de.talrato.c24.helpcenter.data.repository

import de.talrato.c24.account.pages.savingsRules.selection.screen.logDebug
import de.talrato.c24.base.exceptions.network.NetworkFailureException
import de.talrato.c24.base.zendesk.SectionsCallback
import de.talrato.c24.helpcenter.data.entities.HelpCenterSectionEntity
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import zendesk.support.Section
import zendesk.support.Support

suspend fun HelpCenterRepositoryImpl.SectionSyncCoroutine(categoryId: Long) {
    val sections = suspendCancellableCoroutine<List<Section>?> { continuation ->
        Support.INSTANCE.provider()?.helpCenterProvider()?.getSections(
            categoryId,
            SectionsCallback(continuation, zendeskSdk, categoryId)
        )
            ?: run {
                zendeskSdk.logDebug("[ZendeskSdk] getSections provider is null")
                continuation.resumeWithException(NetworkFailureException())
            }
    }?.map { HelpCenterSectionEntity(it.id, it.categoryId, it.name) } ?: emptyList()

    // Inserting before deleting means the kept sections are present while stale ones are removed.
    helpCenterSectionsDao.insertAll(sections)
    // Sections with a null id are passed as -1 to the exclusion list.
    helpCenterSectionsDao.deleteSectionsExcept(categoryId, ArrayList(sections.map { it.sectionId ?: -1L }))
}
