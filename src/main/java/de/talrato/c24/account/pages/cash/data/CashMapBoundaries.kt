/*
 * Holds a map rectangle's top-left and bottom-right corners as strings.
 */
package de.talrato.c24.account.pages.cash.data

data class CashMapBoundaries(
    val topLeftLatitude: String,
    val topLeftLongitude: String,
    val bottomRightLatitude: String,
    val bottomRightLongitude: String,
)
