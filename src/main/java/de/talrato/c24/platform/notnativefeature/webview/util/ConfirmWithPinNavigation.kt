/*
 * Forwards the five PIN confirmation fields to the navigation delegate in the order they are
 * declared.
 */
package de.talrato.c24.platform.notnativefeature.webview.util

import de.talrato.c24.platform.notnativefeature.webview.data.ConfirmWithPinData

/**
 * confirmationMethod may be null and is passed on unchanged; this function returns whatever the
 * delegate call returns.
 */
internal suspend fun NotNativeFeatureWebViewBridge.confirmWithPinNavigation(pinData: ConfirmWithPinData) =
    navigationDelegate
        .navigateToNotNativeFeaturePinVerification(
            pinData.confirmationMethod,
            pinData.confirmationUrl,
            pinData.confirmationSystem,
            pinData.callbackDeeplink,
            pinData.confirmationText
        )
