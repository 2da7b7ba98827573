/*
 * Single record of mandatory TIN country codes, with id defaulting to 1.
 */
package de.talrato.c24.base.database.tax

data class MandatoryTinCountriesEntity(
    @JvmField
    val id: Int = 1,
    @JvmField
    val mandatoryTinCountries: List<String>,
)
