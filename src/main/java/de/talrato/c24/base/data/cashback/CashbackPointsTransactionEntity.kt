package de.talrato.c24.base.data.cashback

import de.talrato.c24.base.data.GraphicUrl
import java.util.Date

/**
 * Only transactionId is non-null; the last three fields default to null and may be left out.
 */
public data class CashbackPointsTransactionEntity(
    public val transactionId: String,
    public val amount: String?,
    public val points: Int?,
    public val counterpartName: String?,
    public val counterpartLogoUrls: GraphicUrl?,
    public val date: Date?,
    public val status: CashbackPointsTransactionStatus?,
    public val categoryId: String?,
    public val mainCategory: String? = null,
    public val iconCode: String? = null,
    public val iconStyle: String? = null
)
