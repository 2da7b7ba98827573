/*
 * Pairs the redirect URL with the scan state text that the scan repository returns.
 */
package de.talrato.android.sofortident.core.pages.scanner.domain.model

data class ScanResult(
    val redirectUrl: String,
    val scanState: String
)
