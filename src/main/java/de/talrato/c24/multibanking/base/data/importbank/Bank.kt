/*
 * Describes one bank as a parcelable value, so it can travel in Android bundles, and builds its
 * log text from its fields.
 */
package de.talrato.c24.multibanking.base.data.importbank

import android.os.Parcelable

import de.talrato.c24.base.data.GraphicUrl
import de.talrato.c24.base.util.retrofit.SafeLoggable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Bank(
    val bankCircleLogoUrl: GraphicUrl?,
    val bic: String?,
    val blz: String?,
    val id: String?,
    val name: String?,
    val supported: Boolean?,
    val pinsAreVolatile: Boolean?
) : Parcelable, SafeLoggable {

    /**
     * Every field except bankCircleLogoUrl is written, and null fields print as null. With only
     * name set to X, for example, the result is Bank(bic=null, blz=null, id=null, name=X,
     * supported=null, pinsAreVolatile=null).
     */
    override fun getSafeLog(): String {
        return buildString {
            append("Bank(bic=$bic")
            append(", blz=$blz")
            append(", id=$id")
            append(", name=$name")
            append(", supported=$supported")
            append(", pinsAreVolatile=$pinsAreVolatile")
            append(')')
        }
    }
}
