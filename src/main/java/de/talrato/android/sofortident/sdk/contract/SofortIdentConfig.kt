/*
 * Parcelable launch input for the flow; only caseId and applicationId are required, hostUrl
 * defaults to Production and the rest to null.
 */
package de.talrato.android.sofortident.sdk.contract

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class SofortIdentConfig(
    val caseId: String,
    val applicationId: String,
    val hostUrl: HostUrl = HostUrl.Production,
    val userId: String? = null,
    val tenantScheme: String? = null
) : Parcelable
