/*
 * Gson shape of an error body holding a nullable list of codes.
 */
package de.talrato.c24.signup.pages.account.sofortident.data

import com.google.gson.annotations.SerializedName

data class SofortIdentStartErrorResponse(
    @SerializedName("errors")
    val errors : List<String>?

)
