/*
 * Holds one row of a transaction's detail view, filled from JSON through Gson's serialized names
 * and able to move through Android Parcels. equals, hashCode and toString cover all seven
 * properties, the way a data class would. getSafeLog leaves out surplusValue. writeToParcel and
 * CREATOR.createFromParcel must stay in the same order, and each optional enum or nested object is
 * preceded by an int presence flag.
 */
package de.talrato.c24.base.data.banking.transactiondetail

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.data.savingsrule.overview.RoundingValuesV2
import de.talrato.c24.base.util.retrofit.SafeLoggable
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeStyle

class SingleTransactionItem(
    @SerializedName("title") val title: String,
    @SerializedName("content") val content: String?,
    @SerializedName("is_action_content") val isActionContent: Boolean = false,
    @SerializedName("icon_code") private val iconCode: String? = null,
    @SerializedName("icon_style") val iconStyle: FontAwesomeStyle? = null,
    @SerializedName("rounding_value") var roundingValue: RoundingValuesV2? = null,
    @SerializedName("surplus_value") var surplusValue: String? = null
) : Parcelable, SafeLoggable {

    override fun getSafeLog(): String =
        "SingleTransactionItem(title='$title', content=$content, isActionContent=$isActionContent, " +
            "iconCode=$iconCode, iconStyle=$iconStyle, roundingValue=$roundingValue)"

    operator fun component1(): String = title

    operator fun component2(): String? = content

    operator fun component3(): Boolean = isActionContent

    /**
     * There is no component4, so the private iconCode cannot be destructured, and any
     * destructuring with four or more names fails to compile.
     */
    operator fun component5(): FontAwesomeStyle? = iconStyle

    operator fun component6(): RoundingValuesV2? = roundingValue

    operator fun component7(): String? = surplusValue

    override fun toString(): String =
        "SingleTransactionItem(title=$title, content=$content, isActionContent=$isActionContent, " +
            "iconCode=$iconCode, iconStyle=$iconStyle, roundingValue=$roundingValue, surplusValue=$surplusValue)"

    override fun hashCode(): Int {
        // Standard 31-multiplier hash over the same fields that equals compares, with null fields
        // contributing 0. This keeps equal items giving equal hashes.
        var result = title.hashCode()
        result = 31 * result + (content?.hashCode() ?: 0)
        result = 31 * result + isActionContent.hashCode()
        result = 31 * result + (iconCode?.hashCode() ?: 0)
        result = 31 * result + (iconStyle?.hashCode() ?: 0)
        result = 31 * result + (roundingValue?.hashCode() ?: 0)
        result = 31 * result + (surplusValue?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SingleTransactionItem) return false

        if (title != other.title) return false
        if (content != other.content) return false
        if (isActionContent != other.isActionContent) return false
        if (iconCode != other.iconCode) return false
        if (iconStyle != other.iconStyle) return false
        if (roundingValue != other.roundingValue) return false
        if (surplusValue != other.surplusValue) return false

        return true
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(title)
        writeString(content)
        // Writes 1 for true and 0 for false. createFromParcel reads any nonzero value back as
        // true.
        writeInt(isActionContent.compareTo(false))
        writeString(iconCode)
        // A nullable enum is written as flag 0 alone, or as flag 1 followed by its name. The
        // reader checks the flag before reading a name.
        if (iconStyle == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeString(iconStyle.name)
        }
        if (roundingValue == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // roundingValue is a var, so Kotlin cannot smart-cast it after the null check; the
            // safe call is needed even though null is ruled out here.
            roundingValue?.writeToParcel(dest, flags)
        }
        writeString(surplusValue)
    }

    companion object CREATOR : Parcelable.Creator<SingleTransactionItem> {
        /**
         * Reads in exactly the order written. A null title makes requireNotNull throw
         * IllegalArgumentException instead of building a partial item.
         */
        override fun createFromParcel(parcel: Parcel) = SingleTransactionItem(
            title = requireNotNull(parcel.readString()),
            content = parcel.readString(),
            isActionContent = parcel.readInt() != 0,
            iconCode = parcel.readString(),
            iconStyle = if (parcel.readInt() == 0) null else FontAwesomeStyle.valueOf(requireNotNull(parcel.readString())),
            roundingValue = if (parcel.readInt() == 0) null else RoundingValuesV2.CREATOR.createFromParcel(parcel),
            surplusValue = parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<SingleTransactionItem>(size)
    }
}
