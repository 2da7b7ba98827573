/*
 * Turns one network slide into an EntryStep, keeping its title and imageUrl and converting its
 * status through the private overload. A slide whose status has no domain counterpart gives null
 * instead of a step.
 */
package de.talrato.android.sofortident.core.pages.entry.data.mapper

import de.talrato.android.sofortident.core.pages.entry.data.model.EntryPageResponseDataStep
import de.talrato.android.sofortident.core.pages.entry.data.model.EntryStep

class EntryStepsResponseMapper {
    /**
     * Maps the network layer [EntryPageResponseDataStep] model to an [EntryStep].
     * Steps with an unknown status are mapped to null.
     */
    fun map(entryPageResponseDataStep: EntryPageResponseDataStep): EntryStep? {
        val mappedStatus = map(entryPageResponseDataStep.status) ?: return null

        return EntryStep(
            title = entryPageResponseDataStep.title,
            imageUrl = entryPageResponseDataStep.imageUrl,
            status = mappedStatus
        )
    }

    private fun map(status: EntryPageResponseDataStep.StepStatus): EntryStep.Status? {
        // This when has no else branch, so it compiles only while it names every StepStatus value,
        // and any new value must be handled here.
        return when (status) {
            EntryPageResponseDataStep.StepStatus.DONE -> EntryStep.Status.DONE
            EntryPageResponseDataStep.StepStatus.ACTIVE -> EntryStep.Status.ACTIVE
            EntryPageResponseDataStep.StepStatus.INACTIVE -> EntryStep.Status.INACTIVE
            EntryPageResponseDataStep.StepStatus.UNKNOWN -> null
        }
    }
}
