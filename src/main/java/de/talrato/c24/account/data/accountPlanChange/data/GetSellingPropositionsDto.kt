/*
 * Reads one plan's selling proposition from JSON, keyed by plan type, with its slogan, monthly
 * fee, header background, colours and content sections, and turns it into a
 * SellingPropositionsEntity for storage.
 */
package de.talrato.c24.account.data.accountPlanChange.data

import com.google.gson.annotations.SerializedName
import de.talrato.c24.account.data.accountPlanChange.database.SellingPropositionsEntity
import de.talrato.c24.base.data.accountPlan.AccountPlanEnum

/**
 * Every field except type is private, so callers read those values through the entity that
 * toEntity returns.
 */
data class GetSellingPropositionsDto(
    @SerializedName("type")
    val type: AccountPlanEnum,
    @SerializedName("slogan")
    private val slogan: String,
    @SerializedName("monthly_fee")
    private val monthlyFee: String,
    @SerializedName("header_background")
    private val headerBackground: SellingPropositionBackground,
    @SerializedName("highlight_color")
    private val highlightColor: SellingPropositionColor,
    @SerializedName("icon_color")
    private val iconColor: SellingPropositionColor,
    @SerializedName("sections")
    private val sections: List<SellingPropositionSection>
) {
    /**
     * Passes every field through unchanged, so the entity matches the parsed JSON field by field.
     */
    fun toEntity() = SellingPropositionsEntity(
        type = type,
        slogan = slogan,
        monthlyFee = monthlyFee,
        headerBackground = headerBackground,
        highlightColor = highlightColor,
        iconColor = iconColor,
        sections = sections
    )
}
