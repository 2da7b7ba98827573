/*
 * Pairs a nullable integer progress with a nullable state string, so both need null checks.
 */
package de.talrato.android.sofortident.core.pages.eid.ausweis.model

data class WorkflowProgress(
    val progress: Int?,
    val state: String?,
)
