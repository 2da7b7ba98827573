package de.talrato.c24.base.pockets.data

import android.os.Parcelable
import de.talrato.c24.base.data.account.contract.AccountContractType
import de.talrato.c24.base.pockets.enums.PocketCreationEntryPoint
import de.talrato.c24.base.pockets.enums.PocketType
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon
import kotlinx.parcelize.Parcelize

/**
 * Represents the data required to customize a pocket.
 *
 * @property selectedPocketName The name of the selected pocket, null if not specified.
 * @property selectedPocketIcon The icon of the selected pocket.
 * @property selectedPocketType The type of the selected pocket.
 * @property selectedPocketColor The color of the selected pocket.
 * @property pocketNumber The number of the selected pocket, null if not specified.
 * @property savingsTargetAmount The target amount for the savings, null if not specified.
 * @property interestRate The interest rate, null if not specified.
 * @property maxInvestmentAmount The maximum investment amount, null if not specified.
 * @property savingsProgress The integer savings progress.
 * @property hasPresets Whether presets are present
 * @property contractUuid UUID bound to pocket
 * @property contractType contract type that binds with the pocket
 * @property entryPoint Entry point of the pocket journey
 */
@Parcelize
data class PocketCustomizationData(
    val selectedPocketName: String? = null,
    val selectedPocketIcon: String = FontAwesomeIcon.PIGGY_BANK.code,
    val selectedPocketType: PocketType = PocketType.Pocket,
    val selectedPocketColor: PocketColor = PocketColor.DarkBlue,
    val pocketNumber: String? = null,
    val savingsTargetAmount: Double? = null,
    val interestRate: String? = null,
    val maxInvestmentAmount: String? = null,
    val savingsProgress: Int = 0,
    val hasPresets: Boolean = false,
    val contractUuid: String? = null,
    val contractType: AccountContractType? = null,
    val entryPoint: PocketCreationEntryPoint? = null
) : Parcelable {
    /**
     * Carries over only what drawing the icon needs: type, icon, color and savings progress. Name,
     * number, amounts, interest rate, presets, contract and entry point are left out. With every
     * default left in place, the result is a dark blue piggy bank icon of type Pocket with
     * progress 0.
     */
    fun toIconData() = PocketIconData(
        type = selectedPocketType,
        icon = selectedPocketIcon,
        color = selectedPocketColor,
        progress = savingsProgress
    )
}
