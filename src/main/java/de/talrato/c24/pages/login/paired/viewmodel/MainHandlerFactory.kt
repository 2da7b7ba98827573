package de.talrato.c24.pages.login.paired.viewmodel

import android.os.Handler
import android.os.Looper

/**
 * Creates a handler bound to the main looper.
 */
object MainHandlerFactory {
    /**
     * Every call builds a new Handler; no instance is shared.
     */
    val instance: () -> Handler = { Handler(Looper.getMainLooper()) }
}
