package de.talrato.c24.payment.contact.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The model to hold data for each contact book item.
 *
 * @property phoneNumber latest contact item phone number
 * @property phoneNumberHash hash of the client phone number
 * @property name latest contact item recipient name
 * @property iban latest contact item iban
 * @property amount latest contact item amount
 * @property unseenMessageCounter user unseen message count
 */
@Parcelize
data class ContactBookItem(
    val phoneNumber: String,
    val phoneNumberHash: String = "",
    val iban: String,
    val name: String?,
    val amount: String? = null,
    val unseenMessageCounter: Int
) : Parcelable {
    /** The same contact with the amount of the transfer or request being prepared. */
    fun withAmount(amount: String?): ContactBookItem = copy(amount = amount)

    companion object {
        fun withAmount(item: ContactBookItem, amount: String?): ContactBookItem = item.withAmount(amount)
    }
}
