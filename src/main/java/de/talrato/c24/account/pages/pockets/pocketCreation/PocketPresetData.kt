/*
 * Defines the fixed set of suggested pockets a user can start from when creating one. Each entry
 * pairs a Font Awesome icon code with a matching drawable, a string resource for the suggested
 * name, a selection flag and a preset type. PRESETS holds six such entries, all unselected.
 */
package de.talrato.c24.account.pages.pockets.pocketCreation

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import de.c24.bankapp.R
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon

/**
 * Carries the same icon twice, as a Font Awesome code and as a drawable resource id. All fields
 * are vals, so selecting a preset means making a copy with isSelected = true rather than changing
 * an entry of PRESETS.
 */
data class PocketPresetData(
    val iconCode: String,
    @DrawableRes val iconRes: Int,
    @StringRes val pocketNamePresetRes: Int,
    val isSelected: Boolean,
    val type: PocketPresetType
) {
    companion object {
        /**
         * Entries run in this order: Savings, Shopping, LeisureTime, FixCosts, Household,
         * Vacation. Each type appears once, and every entry starts with isSelected false.
         */
        val PRESETS = listOf(
            PocketPresetData(
                iconCode = FontAwesomeIcon.COINS.code,
                iconRes = R.drawable.ic_fa_coins,
                pocketNamePresetRes = R.string.pocket_preset_savings,
                isSelected = false,
                type = PocketPresetType.Savings
            ),
            PocketPresetData(
                iconCode = FontAwesomeIcon.SHOPPING_CART.code,
                iconRes = R.drawable.ic_fa_shopping_cart,
                pocketNamePresetRes = R.string.pocket_preset_shopping,
                isSelected = false,
                type = PocketPresetType.Shopping
            ),
            PocketPresetData(
                iconCode = FontAwesomeIcon.BULLSEYE_ARROW.code,
                iconRes = R.drawable.ic_fa_target,
                pocketNamePresetRes = R.string.pocket_preset_leisure_time,
                isSelected = false,
                type = PocketPresetType.LeisureTime
            ),
            PocketPresetData(
                iconCode = FontAwesomeIcon.EURO_SIGN.code,
                iconRes = R.drawable.ic_fa_euro_sign,
                pocketNamePresetRes = R.string.pocket_preset_fixed_costs,
                isSelected = false,
                type = PocketPresetType.FixCosts
            ),
            PocketPresetData(
                iconCode = FontAwesomeIcon.HOME.code,
                iconRes = R.drawable.ic_fa_home,
                pocketNamePresetRes = R.string.pocket_preset_household,
                isSelected = false,
                type = PocketPresetType.Household
            ),
            PocketPresetData(
                iconCode = FontAwesomeIcon.TROPICAL_ISLAND.code,
                iconRes = R.drawable.ic_fa_tropical,
                pocketNamePresetRes = R.string.pocket_preset_vacation,
                isSelected = false,
                type = PocketPresetType.Vacation
            )
        )
    }
}
