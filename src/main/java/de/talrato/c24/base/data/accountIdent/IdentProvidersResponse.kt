/*
 * Gson response body that carries the list of provider strings read from the JSON key "providers".
 */
package de.talrato.c24.base.data.accountIdent

import com.google.gson.annotations.SerializedName

import de.talrato.c24.base.util.retrofit.SafeLoggable

/**
 * Response to the providers request
 */
data class IdentProvidersResponse(@SerializedName("providers") private val providers: List<String>) :
    SafeLoggable {
    /**
     * The property is private, so Kotlin generates no getter for it and this function is the
     * public accessor.
     */
    fun getProviders(): List<String> {
        return providers
    }

    /**
     * Lists every provider joined with ", "; an empty list logs as providers=.
     */
    override fun getSafeLog(): String {
        return "IdentProvidersResponse(" +
            "providers=${providers.joinToString(", ")}" +
            ")"
    }
}
