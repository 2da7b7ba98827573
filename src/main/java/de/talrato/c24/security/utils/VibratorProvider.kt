/*
 * Looks up the system Vibrator once at construction and keeps it in a nullable property.
 */
package de.talrato.c24.security.utils

import android.app.Application
import android.os.Vibrator
import androidx.core.content.ContextCompat

/**
 * Provides a [Vibrator] instance
 */
class VibratorProvider(
    app: Application
) {

    /**
     * This is null when no Vibrator service is available.
     */
    val vibrator: Vibrator? = ContextCompat.getSystemService(app, Vibrator::class.java)
}
