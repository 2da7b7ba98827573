/*
 * Holds the option maps offered for the citizenship and document type edit fields.
 */
package de.talrato.android.sofortident.core.pages.idconfirm.domain.model

data class DataEditFieldOptions(
    val citizenshipOptions: Map<String, String>,
    val documentTypeOptions: Map<String, String>
)
