package de.talrato.c24.security.data.videoident.interfaces

import android.content.Intent

/**
 * Receives the result of the video ident SDK that the activity forwards from its
 * onActivityResult, with the same request code, result code and data.
 */
interface VideoIdentResultListener {
    fun onVideoIdentResult(requestCode: Int, resultCode: Int, data: Intent?)
}

/** The name the activity looks the listener up by. */
typealias VideoIdentResultInterface = VideoIdentResultListener
