package de.talrato.c24.base.data.documents

/**
 * Legal and product documents the app downloads as PDF. [value] is the document type in the path
 * of the documents endpoint (api/documents/{type}/download/); [id] and [key] are the same string.
 */
enum class DocumentType(val value: String) {
    GeneralTerms("general_terms"),
    PrivacyPolicy("privacy_policy"),
    PreContract("pre_contract"),
    PriceServiceList("price_service_list"),
    OverdraftInfo("overdraft_info"),
    SchufaInfo("schufa_info"),
    PocketInterestTerms("pocket_interest_terms"),
    SharedAccountTerms("shared_account_terms"),
    JointAccountTerms("joint_account_terms"),
    AccountProductInfo("account_product_info"),
    Girocard("girocard"),
    ContactBook("contact_book"),
    ContactBookBankTransfer("contact_book_bank_transfer"),
    C24CurrentAccountsFees("c24_current_accounts_fees"),
    SofortidentPrivacyPolicy("sofortident_privacy_policy"),
    ShareDataConsentMoreInfo("share_data_consent_more_info"),
    Check24KwsPrivacyPolicy("check24_kws_privacy_policy"),
    DepositorInformation("depositor_information"),
    ProfileImageConsentConditions("profile_image_consent_conditions");

    val id: String
        get() = value

    val key: String
        get() = value
}
