/*
 * Holds a confirmed scan's customer name, state string and mapped fields.
 */
package de.talrato.android.sofortident.core.pages.scanner.data.model

data class Scan(
    val customerName: String,
    val state: String,
    val fields: List<ScanField>
)
