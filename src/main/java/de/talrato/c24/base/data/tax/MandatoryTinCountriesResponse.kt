/*
 * Carries the list of mandatory TIN countries read from the "mandatory_tin_countries" JSON field
 * and turns it into the database entity. Its safe log prints the list joined with commas.
 */
package de.talrato.c24.base.data.tax

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.database.tax.MandatoryTinCountriesEntity
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MandatoryTinCountriesResponse(
    @SerializedName("mandatory_tin_countries")
    private val mandatoryTinCountries: List<String>,
) : Parcelable, SafeLoggable {
    /**
     * Passes the list straight into the entity with no filtering or copying step of its own.
     */
    fun toDatabaseEntity(): MandatoryTinCountriesEntity {
        return MandatoryTinCountriesEntity(
            mandatoryTinCountries = mandatoryTinCountries,
        )
    }

    override fun getSafeLog(): String =
        "MandatoryTinCountriesResponse(mandatoryTinCountries=${mandatoryTinCountries.joinToString()})"
}
