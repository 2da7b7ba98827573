// Stand-in for the Giphy UI SDK: keeps the configuration that Giphy's own views would read; the app shows none of them.
package com.giphy.sdk.ui

import android.content.Context

object Giphy {
    var apiKey: String? = null
        private set

    var verificationMode: Boolean = false
        private set

    @JvmStatic
    @JvmOverloads
    fun configure(@Suppress("UNUSED_PARAMETER") context: Context, apiKey: String, verificationMode: Boolean = false) {
        this.apiKey = apiKey
        this.verificationMode = verificationMode
    }
}
