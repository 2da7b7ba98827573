/*
 * Declares the Retrofit endpoint that posts a scan payload as JSON to the path "{caseId}/id-scan",
 * resolved against the Retrofit base URL. The trailing Continuation makes it a Kotlin suspend
 * call, and it yields a NetworkResponse holding either a ScanResultResponse or a
 * BasicGenericErrorNetworkModel.
 */
package de.talrato.android.sofortident.core.pages.scanner.api;

import kotlin.Metadata;

@Metadata
public abstract interface ScanApi {

    @retrofit2.http.POST(value = "{caseId}/id-scan")
    @retrofit2.http.Headers(value = {"Content-Type: application/json"})
    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.Object sendScanData(@retrofit2.http.Path(value = "caseId")
    @org.jetbrains.annotations.Nullable()
    java.lang.String caseId, @retrofit2.http.Body()
    @org.jetbrains.annotations.NotNull()
    de.talrato.android.sofortident.core.pages.scanner.data.ScanNetworkModel scanData, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation<? super de.talrato.android.sofortident.core.shared.data.NetworkResponse<de.talrato.android.sofortident.core.pages.scanner.api.model.ScanResultResponse, de.talrato.android.sofortident.core.pages.genericError.api.model.BasicGenericErrorNetworkModel>> $completion);
}
