package de.talrato.c24.payment.contact.data

import com.google.gson.annotations.SerializedName

/**
 * The contact book settings to store: whether the user's contact book is enabled (visible to other
 * users) and whether the app may read the phone's contacts.
 */
data class ContactSettingRequest(
    @SerializedName("visibility")
    val contactBookEnabledSetting: Boolean,
    @SerializedName("access")
    val contactsSettings: Boolean,
)
