/*
 * Exception with an optional error body string, which getSafeLog embeds in its text.
 */
package de.talrato.c24.base.exceptions

import de.talrato.c24.base.util.retrofit.SafeLoggable

class SsoException(
    val errorBody: String? = null
) : Exception(), SafeLoggable {

    /**
     * When errorBody is absent, the template prints the word null.
     */
    override fun getSafeLog() = "SsoException(errorBody=$errorBody)"
}
