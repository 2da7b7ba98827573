/*
 * Turns a tenant configuration response into the CaseConfig used for one case, copying the tenant
 * name and URLs and converting navigation and page mode strings into enum constants.
 */
package de.talrato.android.sofortident.core.pages.config.data

import de.talrato.android.sofortident.core.pages.config.api.model.TenantConfigResponse
import de.talrato.android.sofortident.core.shared.domain.model.CaseConfig
import de.talrato.android.sofortident.core.shared.domain.model.Licenses
import de.talrato.android.sofortident.core.shared.domain.model.NavigationUrls

/**
 * Each valueOf call requires the response string to match an enum constant name exactly, case
 * included; otherwise it throws IllegalArgumentException and no CaseConfig is built.
 */
fun TenantConfigResponse.map(caseId: String) = CaseConfig(
    caseId = caseId,
    tenant = tenant.name,
    urls = NavigationUrls(
        successUrl = tenant.successUrl,
        cancelUrl = tenant.cancelUrl,
        failUrl = tenant.failUrl,
        startUrl = native.startPageUrl
    ),
    navigationType = hashMapOf(
        CaseConfig.NavigationType.CANCEL_TYPE to CaseConfig.Navigation.valueOf(navigation.cancelType),
        CaseConfig.NavigationType.EXIT_TYPE to CaseConfig.Navigation.valueOf(navigation.exitType)
    ),
    pages = with(native.pages) {
        // Keys are fixed string identifiers, so lookups elsewhere must use these exact spellings,
        // for example "id-scan" rather than the idScan field name.
        hashMapOf(
            "entry" to CaseConfig.Mode.valueOf(entry),
            "id-scan" to CaseConfig.Mode.valueOf(idScan),
            "id-confirm" to CaseConfig.Mode.valueOf(idConfirm),
            "reference-payment" to CaseConfig.Mode.valueOf(referencePayment),
            "mobile-number-verification" to CaseConfig.Mode.valueOf(mobileNumberVerification),
            "entry-eid" to CaseConfig.Mode.NATIVE_V1, // the eid entry page is always native
            "contract-sign" to CaseConfig.Mode.valueOf(contractSign)
        )
    },
    steps = native.steps,
    licenses = Licenses(
        licenses?.microblink
    )
)
