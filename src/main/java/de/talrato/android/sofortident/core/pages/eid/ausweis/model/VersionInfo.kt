/*
 * Wraps a single non-null implementation version string and compares by value as a data class.
 */
package de.talrato.android.sofortident.core.pages.eid.ausweis.model

data class VersionInfo(
    val implementationVersion: String,
)
