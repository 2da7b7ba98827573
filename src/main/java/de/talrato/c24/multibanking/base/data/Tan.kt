/*
 * Parcelable TAN data with type, optional flicker or photo data, hint and inputs, where only
 * errorMessage can be reassigned.
 */
package de.talrato.c24.multibanking.base.data

import android.os.Parcelable
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Tan(
    val type: String?,
    var errorMessage: String?,
    val flickerTanData: String?,
    val photoTanUrl: String?,
    val hint: Hint?,
    val inputs: List<Input>?
) : Parcelable, SafeLoggable {

    /**
     * Leaves out flickerTanData and photoTanUrl, and logs each input through its own safeLog; null
     * inputs print as 'null'.
     */
    override fun getSafeLog(): String =
        "Tan(" +
            "type=$type, " +
            "errorMessage=$errorMessage, " +
            "hint=$hint, " +
            "inputs='${inputs?.joinToString { it.safeLog }}'" +
            ")"
}
