/*
 * Legal notice block of ContractSign: text, detail lines, type string and error message.
 */
package de.talrato.android.sofortident.core.shared.qes.domain.model

data class Legals(
    val details: List<String>,
    val errorMessage: String,
    val legalsType: String,
    val text: String
)
