/*
 * Tries to open a deep link through the activity's handler. When that fails, it sends the user
 * back to the app start and keeps the link for later. Every outcome is logged to the crash
 * reporter.
 */
package de.talrato.c24

import android.net.Uri
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.nullIfBlank
import de.talrato.c24.base.crashreporting.logWithDefaults

suspend fun MainActivity.handleDeeplink(uri: Uri, resetOnFailure: Boolean) {
    val success = deepLinkHandler.value.handleDeepLink(
        this@handleDeeplink,
        uri,
        false,
    )

    // On failure, resetOnFailure picks the route: false navigates to app start and true resets to
    // it. Both routes pass deepLinkUrl through nullIfBlank and fall back to the uri as text when
    // that yields null.
    when {
        !success && !resetOnFailure -> {
            crashReporter.logWithDefaults(
                "[MainActivity.handleDeeplink] redirect is not successful and reset is false",
            )

            viewModel.navigateToAppStart(
                navigationHelper,
                null,
                deepLinkUrl.nullIfBlank() ?: uri.toString(),
                null,
            )
        }

        !success -> {
            crashReporter.logWithDefaults(
                "[MainActivity.handleDeeplink] redirect is not successful and reset is true",
            )

            viewModel.resetToAppStart(
                navigationHelper,
                deepLinkUrl.nullIfBlank() ?: uri.toString(),
                null,
            )
        }

        else -> {
            crashReporter.logWithDefaults(
                "[MainActivity.handleDeeplink] redirect to deeplink is successful",
            )
        }
    }
}
