/*
 * Holds the intro screen's navigation arguments: a required offerId and two flags, with the back
 * button defaulting to true and the contact button to false. fromBundle hands the parsing to
 * VideoIdentIntroFragmentArgsCompanion.parseArgs, and equals, hashCode and toString are written
 * out by hand over the same three fields.
 */
package de.talrato.c24.investmentoffering.pages.videoident

import android.os.Bundle
import androidx.navigation.NavArgs

class VideoIdentIntroFragmentArgs(
    val offerId: String,
    val hasBackButton: Boolean = true,
    val hasContactButton: Boolean = false
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VideoIdentIntroFragmentArgs = VideoIdentIntroFragmentArgsCompanion.parseArgs(bundle)
    }

    /**
     * Folds the fields in with a multiplier of 31, starting from offerId, so args that are equal
     * by equals below always share a hash.
     */
    override fun hashCode(): Int {
        var result = offerId.hashCode()
        result = 31 * result + hasBackButton.hashCode()
        result = 31 * result + hasContactButton.hashCode()
        return result
    }

    override fun toString(): String =
        "VideoIdentIntroFragmentArgs(offerId=$offerId, hasBackButton=$hasBackButton, hasContactButton=$hasContactButton)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VideoIdentIntroFragmentArgs) return false
        if (offerId != other.offerId) return false
        if (hasBackButton != other.hasBackButton) return false
        if (hasContactButton != other.hasContactButton) return false
        return true
    }
}
