/*
 * Stores a received file name on the fragment's fileName property.
 */
package de.talrato.c24.base.pdf

class PdfSourceUpdater(private val fragment: PDFFragment) : (String) -> Unit {
    override fun invoke(fileName: String) {
        fragment.fileName = fileName
    }
}
