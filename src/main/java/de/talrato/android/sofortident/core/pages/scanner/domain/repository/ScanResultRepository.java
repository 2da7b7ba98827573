/*
 * Local scan-result contract: reading yields only a boolean; storing and clearing take no
 * arguments.
 */
package de.talrato.android.sofortident.core.pages.scanner.domain.repository;

import kotlin.Metadata;

@Metadata
public abstract interface ScanResultRepository {

    public abstract boolean readScanResult();

    public abstract void storeScanResult();

    public abstract void clearScanResult();
}
