package de.talrato.c24.payment.contact.data

import com.google.gson.annotations.SerializedName

/**
 * Represents the information for API calling to fetch contact list.
 *
 * @property phoneNumbers A list of identifier for API to query if it matches with any contact list item phone number.
 */
data class ContactListRequest(
    @SerializedName("phone_numbers")
    val phoneNumbers: List<String>
)
