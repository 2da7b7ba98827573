/*
 * Gson response body that carries the list of nationality strings read from the JSON key
 * "nationalities".
 */
package de.talrato.c24.base.data.accountIdent

import com.google.gson.annotations.SerializedName

import de.talrato.c24.base.util.retrofit.SafeLoggable

/**
 * Response to the nationalities request
 */
data class IdentNationalitiesResponse(@SerializedName("nationalities") @get:JvmName("nationalitiesValue") val nationalities: List<String>) :
    SafeLoggable {
    fun getNationalities(): List<String> {
        return nationalities
    }

    /**
     * Joins the entries with ", ", so ["DE", "AT"] logs as nationalities=DE, AT and an empty list
     * logs as nationalities=.
     */
    override fun getSafeLog(): String {
        return "IdentNationalitiesResponse(" +
            "nationalities=${nationalities.joinToString(", ")}" +
            ")"
    }
}
