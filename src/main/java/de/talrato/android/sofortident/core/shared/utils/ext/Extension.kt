/*
 * Holds small helpers: UTF-8 URL encoding and decoding, intents that open the phone dialer or an
 * email composer, a type-checked atomic StateFlow update and a null test.
 */
package de.talrato.android.sofortident.core.shared.utils.ext

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import kotlinx.coroutines.flow.MutableStateFlow
import java.net.URLDecoder
import java.net.URLEncoder

inline fun String.decode(): String = URLDecoder.decode(this, "UTF-8")

inline fun String.encode(): String = URLEncoder.encode(this, "UTF-8")

/**
 * ACTION_DIAL only opens the dialer with the number filled in and places no call; if no app can
 * handle it, the exception is swallowed and nothing happens.
 */
inline fun Context.requestCallService(phoneNumber: String) {
    Intent(Intent.ACTION_DIAL).also {
        it.data = Uri.parse("tel:$phoneNumber")
    }.also {
        try {
            startActivity(it)
        } catch (e: ActivityNotFoundException) {
        }
    }
}

inline fun Context.requestEmailService(email: String) {
    Intent(Intent.ACTION_SENDTO).also {
        it.data = Uri.parse("mailto:")
        it.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
    }.also {
        // Without an app that can handle mailto, the request is silently dropped.
        if (it.resolveActivity(packageManager) != null) {
            startActivity(it)
        }
    }
}

// Updates the value only while it is of type T; returns false otherwise.
inline fun <reified T> MutableStateFlow<in T>.updateState(function: (T) -> T): Boolean {
    // Retries when another writer changes the value between the read and compareAndSet, so
    // function may run more than once and should have no side effects.
    while (true) {
        val current = value
        if (current !is T) return false
        if (compareAndSet(current, function(current))) return true
    }
}

inline fun Any?.isNull() = this == null
