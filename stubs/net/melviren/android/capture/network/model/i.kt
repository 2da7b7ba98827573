// Stand-in for the document-capture SDK's extraction model (net.melviren.android.capture), whose model classes the
// tree doesn't hold and no registry here serves. Holds only what the payment code reads; named as its callers name it.
package net.melviren.android.capture.network.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One named extraction of a captured document: its name (the key it is sent under), the extracted value,
 * the entity kind ("amount", "iban", ...), the optional bounding box and the other candidate values.
 */
@Parcelize
class i(
    val name: String,
    val value: String?,
    val entity: String,
    val box: Parcelable?,
    val candidates: List<Parcelable>
) : Parcelable {
    /** The extracted value. */
    fun e(): String? = value
}
