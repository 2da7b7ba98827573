/*
 * Holds the decrypted deep-link fields; each is null when its parameter was absent.
 */
package de.talrato.c24.security.encryption.deeplinkpersonaldata

data class PersonalData(val fullName: String?, val phoneNumber: String?, val externalPartnerName: String?)
