/*
 * Plain value holder in which every field, including the map keyed by string, may be null.
 */
package de.talrato.c24.payment.photocredittransfer.data

import net.melviren.android.capture.network.model.i

data class ExtractionData(
    val receiverName: String?,
    val receiverIban: String?,
    val amount: String?,
    val purpose: String?,
    val startDate: String?,
    val mExtractions: Map<String, i>?
)
