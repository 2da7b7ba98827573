package de.talrato.android.sofortident.core.pages.entry.data.model

/**
 * Represents a step in the SofortIdent flow.
 *
 * Contains all step-related data.
 */
data class EntryStep(

    /**
     * Title of the step.
     */
    val title: String,

    /**
     * URL of an icon representing the step.
     */
    val imageUrl: String,

    /**
     * Status of the step, telling whether it is finished,
     * currently active, or not started yet.
     */
    val status: EntryStep.Status,
) {

    /**
     * A closed set of states: any exhaustive when over Status must handle all three.
     */
    enum class Status {
        DONE,
        ACTIVE,
        INACTIVE,
    }
}
