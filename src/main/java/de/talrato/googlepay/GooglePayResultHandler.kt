package de.talrato.googlepay

import android.content.Intent

/**
 * Implemented by screens that start a Google Pay (wallet) activity: the main activity forwards the
 * activity result to the current fragment when it implements this interface.
 */
interface GooglePayResultHandler {
    fun onGooglePayResult(resultCode: Int, data: Intent?)
}
