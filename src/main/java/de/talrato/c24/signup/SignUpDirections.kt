/*
 * Factory functions for the sign-up navigation actions, reached through the companion object. Each
 * function passes its parameters by name into the matching action data class. The address and
 * personal-information factories require entryPoint, although the data classes default it to
 * Regular. The direct-password-input factory delegates to VideoIdentCompanionHolder with
 * hasBackButton.
 */
package de.talrato.c24.signup

import androidx.navigation.NavDirections
import de.talrato.c24.base.enums.LeadType
import de.talrato.c24.base.navigation.entrypoints.AccountSignUpEntryPoint
import de.talrato.c24.signup.pages.account.videoident.VideoIdentCompanionHolder

class SignUpDirections private constructor() {
    /**
     * Takes a marker argument it ignores and delegates to the private constructor, so outside code
     * can still create an instance.
     */
    constructor(marker: kotlin.jvm.internal.DefaultConstructorMarker?) : this()
    companion object {
        // These defaults match those of ActionNavigateToSignUpEmailFragment, so leaving out an
        // argument gives the same result as building the class directly.
        fun actionNavigateToSignUpEmailFragment(
            leadType: LeadType,
            entryPoint: AccountSignUpEntryPoint = AccountSignUpEntryPoint.Regular,
            hasBackButton: Boolean = true,
            hasContactButton: Boolean = true,
            isAdjustment: Boolean = false,
        ) = ActionNavigateToSignUpEmailFragment(
            leadType = leadType,
            entryPoint = entryPoint,
            hasBackButton = hasBackButton,
            hasContactButton = hasContactButton,
            isAdjustment = isAdjustment,
        )

        fun actionNavigateToSignUpAddressFragment(
            hasBackButton: Boolean = true,
            hasContactButton: Boolean = true,
            isAdjustment: Boolean = false,
            entryPoint: AccountSignUpEntryPoint,
        ): ActionNavigateToSignUpAddressFragment = ActionNavigateToSignUpAddressFragment(
            hasBackButton = hasBackButton,
            hasContactButton = hasContactButton,
            isAdjustment = isAdjustment,
            entryPoint = entryPoint
        )

        // Only four of the action's seven options are exposed. shouldFocusRecyclerview,
        // withTimestamp and withFadeAnimAndAccessibilityFocus stay at their false defaults.
        fun actionNavigateToAccountPersonalInformationFragment(
            hasBackButton : Boolean = true,
            hasContactButton: Boolean = true,
            isAdjustment: Boolean = false,
            entryPoint: AccountSignUpEntryPoint,
        ): ActionNavigateToAccountPersonalInformationFragment =
            ActionNavigateToAccountPersonalInformationFragment(
                hasBackButton = hasBackButton,
                hasContactButton = hasContactButton,
                isAdjustment = isAdjustment,
                entryPoint = entryPoint
            )

        /** Directly to the password input; the same action as the video ident's. */
        fun actionNavigateToDirectPasswordInput(hasBackButton: Boolean = true): NavDirections =
            VideoIdentCompanionHolder.actionNavigateToDirectPasswordInput(hasBackButton)
    }
}
