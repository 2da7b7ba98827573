/*
 * Holds the three navigation arguments of the card assignment screen and reads them from a Bundle
 * via FragmentArgsReader. hashCode combines all three fields with the usual multiplier of 31, so
 * it stays consistent with the data class's equals.
 */
package de.talrato.c24.account.pages.pockets.pocketCardAssignment

import android.os.Bundle
import androidx.navigation.NavArgs
import de.talrato.c24.base.pockets.enums.PocketType

data class PocketCardAssignmentFragmentArgs(
    val pocketNumber: String,
    val pocketType: PocketType,
    val showAllCards: Boolean = true
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PocketCardAssignmentFragmentArgs {
            return FragmentArgsReader.parseArgs(bundle)
        }
    }

    override fun hashCode(): Int {
        var result = pocketNumber.hashCode()
        result = 31 * result + pocketType.hashCode()
        result = 31 * result + showAllCards.hashCode()
        return result
    }

    override fun toString(): String {
        return """PocketCardAssignmentFragmentArgs(pocketNumber=$pocketNumber, pocketType=$pocketType, showAllCards=$showAllCards)""".trimIndent()
    }
}
