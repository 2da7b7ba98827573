/*
 * Pairs a link's display text with its target URL.
 */
package de.talrato.android.sofortident.core.pages.eid.pininfo.presentation

data class Url(val text: String, val url: String)
