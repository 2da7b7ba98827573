/*
 * Holds one input element of a contract field, with a value and display value that stay mutable
 * after parsing. Parcelize carries their current contents across Bundles.
 */
package de.talrato.c24.base.data.contract

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ContractFieldElement(
    @SerializedName("id")
    val id: String,
    @SerializedName("label")
    val label: String,
    @SerializedName("placeholderText")
    val placeholderText: String? = null,
    @SerializedName("value")
    var value: String? = null,

    // Value shown to the user where it differs from the actual value.
    @SerializedName("displayValue")
    var displayValue: String? = null,
) : Parcelable, SafeLoggable {
    /**
     * value is logged as false when null or empty and true otherwise. displayValue logs null when
     * absent, false when empty and true otherwise.
     */
    override fun getSafeLog(): String =
        
            "ContractFieldElement(id='$id', " +
                "label='$label', " +
                "placeholderText='$placeholderText', " +
                "value (is set)='${!value.isNullOrEmpty()}', " +
                "displayValue (is set)='${displayValue?.isNotEmpty()}')"
}
