/*
 * Holds the redirect URL returned once the eID data is confirmed.
 */
package de.talrato.android.sofortident.core.pages.eid.nfcdataconfirm.domain.model

class ConfirmEidData(
    val redirectUrl: String,
)
