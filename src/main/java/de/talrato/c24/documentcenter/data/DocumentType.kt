/*
 * Id and name of a document type offered as a list filter; its safe log shows both.
 */
package de.talrato.c24.documentcenter.data

import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable

data class DocumentType(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
) : SafeLoggable {
    override fun getSafeLog(): String =
        "DocumentType(name=$name, id=$id)"
}
