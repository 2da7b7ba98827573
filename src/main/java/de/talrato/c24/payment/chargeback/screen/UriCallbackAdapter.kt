/*
 * Wraps onResult so that each Uri given to invoke reaches it unchanged.
 */
package de.talrato.c24.payment.chargeback.screen

import android.net.Uri

private class UriCallbackAdapter(private val onResult: (Uri) -> Unit) : (Uri) -> Unit {
    override fun invoke(uri: Uri) {
        onResult(uri)
    }
}
