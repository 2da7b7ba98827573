/*
 * Models a scan's outcome: unknown, canceled, completed with an optional compact result, or failed
 * carrying its throwable.
 */
package de.talrato.android.sofortident.core.pages.scanner.presentation

sealed interface ScanningResult {

    data object Unknown : ScanningResult

    data object Canceled : ScanningResult

    data class Completed(
        val result: ScanResultCompact?
    ) : ScanningResult

    data class Error(
        val throwable: Throwable
    ) : ScanningResult
}
