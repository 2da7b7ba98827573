/*
 * Maps a JSON object of optional strings grouped by situation: account plan upgrade, card reorder
 * (split into defect and other cases) and signup. Each leaf carries only an "android" string.
 * Every field defaults to null, so an absent key stays null rather than failing.
 */
package de.talrato.c24.base.data.banking.card

import com.google.gson.annotations.SerializedName

data class MaxCardOrderingWarningDto(
    @SerializedName("account_plan_upgrade")
    val accountPlanUpgrade: AccountPlanUpgrade? = null,
    @SerializedName("card_reorder")
    val cardReorder: CardReorder? = null,
    @SerializedName("signup")
    val signup: Signup? = null
) {
    data class AccountPlanUpgrade(
        @SerializedName("android")
        val android: String? = null
    )

    data class CardReorder(
        @SerializedName("defect")
        val defect: Defect? = null,
        @SerializedName("other")
        val other: Other? = null
    ) {
        data class Defect(
            @SerializedName("android")
            val android: String? = null
        )

        data class Other(
            @SerializedName("android")
            val android: String? = null
        )
    }

    data class Signup(
        @SerializedName("android")
        val android: String? = null
    )
}
