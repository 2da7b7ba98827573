/*
 * Rebuilds a TransactionTemplateDto from a Parcel by reading its fields in a fixed order, which
 * must match the order in which they were written. Each nullable part is preceded by an int flag,
 * where 0 means null.
 */
package de.talrato.c24.payment.transactiontemplate.data

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

class TransactionTemplateDtoCreator : Parcelable.Creator<TransactionTemplateDto> {
    override fun createFromParcel(parcel: Parcel): TransactionTemplateDto {
        val uuid = parcel.readString()
        val recipient = parcel.readString()
        val iBan = parcel.readString()
        val amount = parcel.readString()
        val remittance = parcel.readString()
        val bankName = parcel.readString()
        val image = if (parcel.readInt() == 0) {
            null
        } else {
            parcelableCreator<TransactionTemplateImage>().createFromParcel(parcel)
        }
        // A non-zero flag is followed by the count and then one enum name per entry, so 1, 2 and
        // two names give a two-element list; an unknown name makes valueOf throw.
        val errors: List<TransactionTemplateError>? = if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            val arrayList: ArrayList<TransactionTemplateError> = ArrayList(size)
            repeat(size) {
                arrayList.add(
                    TransactionTemplateError.valueOf(parcel.readString()!!))
            }
            arrayList
        }
        return TransactionTemplateDto(
            uuid = uuid,
            recipient = recipient,
            iban = iBan,
            amount = amount,
            purpose = remittance,
            bankName = bankName,
            image = image,
            errors = errors
        )
    }

    override fun newArray(size: Int): Array<TransactionTemplateDto?> {
        return arrayOfNulls<TransactionTemplateDto>(size)
    }
}
