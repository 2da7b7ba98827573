package de.talrato.c24.base.data

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import java.io.Serializable

/**
 * Field order in writeToParcel must match ChoiceDialogDataCreator's read order, because adding or
 * moving a field without changing both breaks reading.
 */
data class DialogData(
    val title: String? = null,
    val message: CharSequence,
    val cancelable: Boolean = true,
    val positiveButton: String,
    val negativeButton: String? = null,
    val neutralButton: String? = null,
    val isMoreInfo: Boolean = false,
    val positiveCtaCallback: (() -> Unit)? = null,
    val negativeCtaCallback: (() -> Unit)? = null,
    val moreInfoCallback: (() -> Unit)? = null,
    val onCancelCallback: (() -> Unit)? = null,
    val hasRedButton: Boolean = false
) : Parcelable {

    /** For callers that name the message text. */
    constructor(title: String?, text: CharSequence, positiveButton: String) :
        this(title = title, message = text, positiveButton = positiveButton)

    /** The label of the confirming button, under the name the dialog composables use. */
    val confirmText: String get() = positiveButton

    /** The label of the dismissing button, null when the dialog has none. */
    val dismissText: String? get() = negativeButton

    /** Identifies the dialog when it is confirmed: its title. */
    val tag: String? get() = title

    /** The message text under the name the dialog composables use. */
    val info: CharSequence get() = message

    /** The label of the positive button. */
    val positiveText: String get() = positiveButton

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeString(title)
        // TextUtils keeps the spans of a styled message, which writeString would drop.
        TextUtils.writeToParcel(message, out, i)
        // Booleans are stored as ints: 1 for true, 0 for false.
        out.writeInt(if (cancelable) 1 else 0)
        out.writeString(positiveButton)
        out.writeString(negativeButton)
        out.writeString(neutralButton)
        out.writeInt(if (isMoreInfo) 1 else 0)
        out.writeSerializable(positiveCtaCallback as Serializable?)
        out.writeSerializable(negativeCtaCallback as Serializable?)
        out.writeSerializable(moreInfoCallback as Serializable?)
        out.writeSerializable(onCancelCallback as Serializable?)
        out.writeInt(if (hasRedButton) 1 else 0)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<DialogData> = ChoiceDialogDataCreator()
    }
}
