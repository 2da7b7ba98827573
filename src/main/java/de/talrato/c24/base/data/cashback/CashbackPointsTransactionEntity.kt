/*
 * An immutable value for one cashback points transaction, in which only the transaction id is
 * required and the last three fields default to null.
 */
package de.talrato.c24.base.data.cashback

import de.talrato.c24.base.data.GraphicUrl
import java.util.Date

public data class CashbackPointsTransactionEntity(
    @JvmField
    public val transactionId: String,
    @JvmField
    public val amount: String?,
    @JvmField
    public val points: Int?,
    @JvmField
    public val counterpartName: String?,
    @JvmField
    public val counterpartLogoUrls: GraphicUrl?,
    @JvmField
    public val date: Date?,
    @JvmField
    public val status: CashbackPointsTransactionStatus?,
    @JvmField
    public val categoryId: String?,
    @JvmField
    public val mainCategory: String? = null,
    @JvmField
    public val iconCode: String? = null,
    @JvmField
    public val iconStyle: String? = null
)
