/*
 * Wraps one non-null integer, current, and gets value equality from being a data class.
 */
package de.talrato.android.sofortident.core.pages.eid.ausweis.model

data class ApiLevel(
    val current: Int,
)
