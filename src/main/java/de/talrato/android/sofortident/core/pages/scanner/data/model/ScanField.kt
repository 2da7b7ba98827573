/*
 * Holds one scanned field's name, state and value, all as strings.
 */
package de.talrato.android.sofortident.core.pages.scanner.data.model

data class ScanField(
    val fieldName: String,
    val fieldState: String,
    val value: String
)
