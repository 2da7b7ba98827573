/*
 * Contract for submitting a scan: launch takes a ScanResultCompact from the presentation layer and
 * returns a Flow of ResultWrapper values carrying either a ScanResult or a BasicAppError, the same
 * result type as ScanRepository.sendScanData.
 */
package de.talrato.android.sofortident.core.pages.scanner.domain.usecase;

import kotlin.Metadata;

@Metadata
public abstract interface SendScanUseCase {

    @org.jetbrains.annotations.NotNull()
    public abstract kotlinx.coroutines.flow.Flow<de.talrato.android.sofortident.core.shared.data.ResultWrapper<de.talrato.android.sofortident.core.pages.scanner.domain.model.ScanResult, de.talrato.android.sofortident.core.shared.data.BasicAppError>> launch(@org.jetbrains.annotations.NotNull()
    de.talrato.android.sofortident.core.pages.scanner.presentation.ScanResultCompact scanResult);
}
