/*
 * Icon variant with a nullable image string and an optional Int that defaults to null.
 */
package de.talrato.c24.insights.delegates

data class ImageIcon(val image: String?, val fallbackIfUrlNull: Int? = null) : Icon()
