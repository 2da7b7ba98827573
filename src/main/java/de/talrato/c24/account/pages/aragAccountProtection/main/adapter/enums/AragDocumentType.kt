package de.talrato.c24.account.pages.aragAccountProtection.main.adapter.enums

/**
 * The documents of the ARAG account protection: the key names the document at the documents
 * endpoint, the file name is the one it is stored under on the device.
 */
enum class AragDocumentType(val key: String, val fileName: String) {
    InsuranceConditions("arag_insurance_conditions", "arag_insurance_conditions.pdf"),
    AragInformationSheet("arag_information_sheet", "arag_information_sheet.pdf"),
    InsuranceDocument("arag_insurance_document", "arag_insurance_document.pdf"),
}
