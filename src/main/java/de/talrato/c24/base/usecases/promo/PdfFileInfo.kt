/*
 * Plain data holder grouping a file name with its type and version strings.
 */
package de.talrato.c24.base.usecases.promo

data class PdfFileInfo(
    val type: String,
    val version: String,
    val fileName: String,
)
