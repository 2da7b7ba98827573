/*
 * Icon variant that names a Font Awesome glyph, with an optional nullable icon type.
 */
package de.talrato.c24.insights.delegates

data class FontAwesomeIcon(val icon: String, val iconType: String?) : Icon()
