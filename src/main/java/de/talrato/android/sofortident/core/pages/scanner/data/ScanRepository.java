/*
 * Contract for sending a scan for a case: sendScanData takes a non-null case id and a
 * ScanNetworkModel and returns a Flow of ResultWrapper values, each carrying either a ScanResult
 * or a BasicAppError.
 */
package de.talrato.android.sofortident.core.pages.scanner.data;

import kotlin.Metadata;

@Metadata
public abstract interface ScanRepository {

    @org.jetbrains.annotations.NotNull()
    public abstract kotlinx.coroutines.flow.Flow<de.talrato.android.sofortident.core.shared.data.ResultWrapper<de.talrato.android.sofortident.core.pages.scanner.domain.model.ScanResult, de.talrato.android.sofortident.core.shared.data.BasicAppError>> sendScanData(@org.jetbrains.annotations.NotNull()
    java.lang.String caseId, @org.jetbrains.annotations.NotNull()
    de.talrato.android.sofortident.core.pages.scanner.data.ScanNetworkModel scanData);
}
