package de.talrato.c24.platform.notnativefeature.webview.data

/**
 * The features shown in the web view instead of native screens: the contract information of the
 * customer service (/webview/cs/) and the tax exemption amount (/webview/etl/taxexemption/).
 */
enum class NotNativeFeatureWebViewTypes {
    ContractInformation,
    TaxExemptionAmount,
}
