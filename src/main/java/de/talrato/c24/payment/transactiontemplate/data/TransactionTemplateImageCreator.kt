/*
 * Rebuilds a TransactionTemplateImage from a Parcel by reading one string, and creates arrays of
 * null slots of the requested size.
 */
package de.talrato.c24.payment.transactiontemplate.data

import android.os.Parcel
import android.os.Parcelable

class TransactionTemplateImageCreator : Parcelable.Creator<TransactionTemplateImage> {
    override fun createFromParcel(parcel: Parcel): TransactionTemplateImage {
        return TransactionTemplateImage(parcel.readString())
    }

    override fun newArray(size: Int): Array<TransactionTemplateImage?> {
        return arrayOfNulls<TransactionTemplateImage>(size)
    }
}
