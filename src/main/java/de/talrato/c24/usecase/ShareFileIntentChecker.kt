/*
 * Accepts share intents by action, sending package and exact MIME type string.
 */
package de.talrato.c24.usecase

import android.content.Context
import android.content.Intent
import de.talrato.c24.base.usecases.IntentHandler

class ShareFileIntentChecker(
    private val context: Context
) : IntentHandler {
    override fun canHandle(intent: Intent): Boolean {
        val supportedMimeTypes = listOf(
            "application/pdf",
            "image/png",
            "image/jpeg",
            "image/gif",
            "image/*"
        )
        // && binds before ||, so the own-package check covers only ACTION_SEND. A null type, or an
        // unlisted one such as "image/webp", fails.
        return (context.packageName != intent.`package` && intent.action == Intent.ACTION_SEND ||
                intent.action == Intent.ACTION_SEND_MULTIPLE) && supportedMimeTypes.contains(intent.type)
    }
}
