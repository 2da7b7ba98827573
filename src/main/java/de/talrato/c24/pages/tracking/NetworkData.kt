/*
 * Holds a logged call's body, its URL and whether to format the body as JSON.
 */
package de.talrato.c24.pages.tracking

data class NetworkData(
    val body: String = "",
    val formatToJson: Boolean = false,
    val url: String = "",
)
