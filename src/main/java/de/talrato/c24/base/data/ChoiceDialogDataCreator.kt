package de.talrato.c24.base.data

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

class ChoiceDialogDataCreator : Parcelable.Creator<DialogData> {
    override fun newArray(size: Int): Array<DialogData?> = arrayOfNulls(size)

    /**
     * Reads in DialogData's write order: title, styled message, cancelable flag, the three button
     * texts, more-info flag, the four callbacks, then the red-button flag.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(source: Parcel): DialogData {
        val title = source.readString()
        // TextUtils reads back the spans that writeToParcel kept.
        val message = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(source)
        val cancelable = source.readInt() != 0
        val positiveButton = source.readString()!!
        val negativeButton = source.readString()
        val neutralButton = source.readString()
        val isMoreInfo = source.readInt() != 0
        // The casts only check that each object is a Function0.
        val positiveCtaCallback = source.readSerializable() as (() -> Unit)?
        val negativeCtaCallback = source.readSerializable() as (() -> Unit)?
        val moreInfoCallback = source.readSerializable() as (() -> Unit)?
        val onCancelCallback = source.readSerializable() as (() -> Unit)?
        val hasRedButton = source.readInt() != 0

        return DialogData(
            title = title,
            message = message,
            cancelable = cancelable,
            positiveButton = positiveButton,
            negativeButton = negativeButton,
            neutralButton = neutralButton,
            isMoreInfo = isMoreInfo,
            positiveCtaCallback = positiveCtaCallback,
            negativeCtaCallback = negativeCtaCallback,
            moreInfoCallback = moreInfoCallback,
            onCancelCallback = onCancelCallback,
            hasRedButton = hasRedButton,
        )
    }
}
