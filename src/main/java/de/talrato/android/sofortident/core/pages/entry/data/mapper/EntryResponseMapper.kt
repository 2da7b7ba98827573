/*
 * Builds the domain EntryPage from a network EntryResponse by copying the text fields and handing
 * each nested part to one of four injected mappers. For example, slides with statuses DONE,
 * UNKNOWN and ACTIVE give two steps, because mapNotNull drops the ones the step mapper returns as
 * null.
 */
package de.talrato.android.sofortident.core.pages.entry.data.mapper

import de.talrato.android.sofortident.core.pages.entry.data.model.EntryResponse
import de.talrato.android.sofortident.core.pages.entry.domain.model.entry.EntryPage

class EntryResponseMapper(
    private val stepMapper: EntryStepsResponseMapper,
    private val entryButtonMapper: EntryButtonResponseMapper,
    private val infoDialogMapper: EntryResponseInfoDialogMapper,
    private val entryResponseActionDialogMapper: EntryResponseActionDialogMapper,
) {
    /**
     * Maps network layer [EntryResponse] to a domain [EntryPage].
     */
    fun map(entryResponse: EntryResponse): EntryPage {
        // The response's performDocumentStateCheck flag becomes shouldPerformDocumentCheck, and a
        // missing action dialog stays null.
        return EntryPage(
            shouldPerformDocumentCheck = entryResponse.performDocumentStateCheck,
            headerText = entryResponse.headerText,
            descriptionText = entryResponse.descriptionText,
            steps = entryResponse.slides.mapNotNull { stepMapper.map(it) },
            actionButton = entryButtonMapper.map(entryResponse.button),
            actionDialog = entryResponseActionDialogMapper.map(entryResponse.actionDialog),
            infoDialog = infoDialogMapper.map(entryResponse.infoDialog)
        )
    }
}
