/*
 * Carries a complete repayment answer as a title plus lists of information rows and documents. It
 * builds its log from each row's and each document's own safe log, so fields those items leave out
 * stay out here too.
 */
package de.talrato.c24.loan.data.response

import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable

data class CompleteRepaymentDto(
    @SerializedName("title")
    val title: String,
    @SerializedName("additionalInformation")
    val additionalInformation: List<CompleteRepaymentInformation>,
    @SerializedName("documents")
    val documents: List<CompleteRepaymentDocument>
) : SafeLoggable {
    /**
     * With two documents A and B, this part reads "documents= A, B", because joinToString
     * separates items with a comma and a space.
     */
    override fun getSafeLog(): String =
        "CompleteRepaymentDto(title= $title" +
                ",additionalInformation= ${additionalInformation.joinToString { it.safeLog }}" +
                ",documents= ${documents.joinToString { it.safeLog }}" +
                " )"
}
