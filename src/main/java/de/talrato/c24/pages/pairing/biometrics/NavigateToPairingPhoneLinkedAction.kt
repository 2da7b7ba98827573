/*
 * Navigation action that carries six boolean flags to the phone-linked pairing destination under a
 * fixed action id. Each read of arguments builds a new Bundle with one entry per flag, keyed by
 * the parameter name. equals compares all six flags, while hashCode and toString use only the
 * first three.
 */
package de.talrato.c24.pages.pairing.biometrics

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

/**
 * Every flag defaults to false, so NavigateToPairingPhoneLinkedAction() sends six false values.
 */
class NavigateToPairingPhoneLinkedAction(
    private val hasBackButton: Boolean = false,
    private val hasContactButton: Boolean = false,
    private val navigateToOverview: Boolean = false,
    private val showWelcomeBack: Boolean = false,
    private val isPairingBiometricsActive: Boolean = false,
    private val loadAddressInfo: Boolean = false,
) : NavDirections {

    override val actionId: Int = R.id.action_navigateToPairingPhoneLinked

    /**
     * The key strings are what the receiver looks up, so renaming one changes which value it
     * finds.
     */
    override val arguments: Bundle
        get() {
            val result =  Bundle()
            result.putBoolean("hasBackButton", this.hasBackButton)
            result.putBoolean("hasContactButton", this.hasContactButton)
            result.putBoolean("navigateToOverview", this.navigateToOverview)
            result.putBoolean("showWelcomeBack", this.showWelcomeBack)
            result.putBoolean("isPairingBiometricsActive", this.isPairingBiometricsActive)
            result.putBoolean("loadAddressInfo", this.loadAddressInfo)
            return result
        }

    /**
     * Uses three of the fields that equals compares, so equal actions have equal hash codes.
     */
    override fun hashCode(): Int {
        // Actions that differ only in the last three flags share a hash but stay unequal. With all
        // flags false: 1237, then 31*1237+1237 = 39584, then 31*39584+1237 = 1228341.
        var result = hasBackButton.hashCode()
        result = 31 * result + hasContactButton.hashCode()
        result = 31 * result + navigateToOverview.hashCode()
        return result
    }

    /**
     * Omits the last three flags, so two unequal actions can print the same text.
     */
    override fun toString(): String = "ActionNavigateToPairingPhoneLinked(hasBackButton=$hasBackButton, hasContactButton=$hasContactButton, " +
        "navigateToOverview=$navigateToOverview)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavigateToPairingPhoneLinkedAction) return false

        if (hasBackButton != other.hasBackButton) return false
        if (hasContactButton != other.hasContactButton) return false
        if (navigateToOverview != other.navigateToOverview) return false
        if (showWelcomeBack != other.showWelcomeBack) return false
        if (isPairingBiometricsActive != other.isPairingBiometricsActive) return false
        return loadAddressInfo == other.loadAddressInfo
    }
}
