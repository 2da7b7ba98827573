/*
 * Describes one contract field as Gson reads it: a label, an editable flag, the element list from
 * the JSON key fields, and optional names of related fields. getSafeLog joins each element's own
 * log text.
 */
package de.talrato.c24.base.data.contract

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ContractField(
    @SerializedName("type")
    val type: ContractFieldType? = ContractFieldType.UNKNOWN,
    @SerializedName("fieldLabel")
    val fieldLabel: String,
    @SerializedName("isEditable")
    val isEditable: Boolean,
    @SerializedName("fields")
    val fieldElements: List<ContractFieldElement>,
    @SerializedName("relatedFields")
    val relatedFields: List<String>?,
) : Parcelable, SafeLoggable {
    /**
     * Element values appear only as set-or-not flags, because each element logs itself that way.
     * relatedFields is joined with comma-space and prints null when the list is absent.
     */
    override fun getSafeLog(): String =
        
            "ContractField(type='$type', " +
                "fieldLabel='$fieldLabel', " +
                "isEditable='$isEditable', " +
                "fields='${fieldElements.joinToString(transform = ContractFieldElement::getSafeLog)}', " +
                "relatedFields='${relatedFields?.joinToString()}')"
}
