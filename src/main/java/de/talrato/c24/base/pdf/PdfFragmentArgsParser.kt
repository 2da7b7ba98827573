/*
 * Reads the four PDF screen arguments from a Bundle and builds PDFFragmentArgs, throwing
 * IllegalArgumentException when any key is absent or when one of the two non-null arguments holds
 * null.
 */
package de.talrato.c24.base.pdf

import android.os.Bundle

object PdfFragmentArgsParser {
    fun parseArgs(bundle: Bundle): PDFFragmentArgs {
        // The class loader is set before any read, so the Bundle unparcels its values with the
        // app's own classes.
        bundle.classLoader = PDFFragmentArgs::class.java.classLoader
        // An absent key and a key present with a null value fail with different messages; for
        // example, putString("pdfFilePath", null) reaches the elvis branch, while a missing key
        // reaches the else branch.
        val pdfFilePath: String = if (bundle.containsKey("pdfFilePath")) {
            bundle.getString("pdfFilePath") as String?
                ?: throw IllegalArgumentException("Argument \"pdfFilePath\" is marked as non-null but was passed a null value.")
        } else {
            throw IllegalArgumentException("Required argument \"pdfFilePath\" is missing and does not have an android:defaultValue")
        }
        // fallbackURL and fileName may carry null, but their keys must still be present: a Bundle
        // without "fallbackURL" throws even though the field is nullable.
        val fallbackURL: String? = if (bundle.containsKey("fallbackURL")) {
            bundle.getString("fallbackURL") as String?
        } else {
            throw IllegalArgumentException("Required argument \"fallbackURL\" is missing and does not have an android:defaultValue")
        }
        val title: String = if (bundle.containsKey("title")) {
            bundle.getString("title") as String?
                ?: throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
        } else {
            throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
        }
        val fileName: String? = if (bundle.containsKey("fileName")) {
            bundle.getString("fileName") as String?
        } else {
            throw IllegalArgumentException("Required argument \"fileName\" is missing and does not have an android:defaultValue")
        }
        return PDFFragmentArgs(pdfFilePath, fallbackURL, title, fileName)
    }
}
