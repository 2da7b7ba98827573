/*
 * Declares the sign-up steps that the paired login can open; each step takes an entry point and an
 * adjustment flag.
 */
package de.talrato.c24.pages.login.paired

import de.talrato.c24.base.enums.LeadType
import de.talrato.c24.base.navigation.entrypoints.AccountSignUpEntryPoint

interface PairedLoginNavigator {
    fun navigateToAccountPersonalInformation(entryPoint: AccountSignUpEntryPoint, isAdjustment: Boolean)

    fun navigateToSignUpAddress(entryPoint: AccountSignUpEntryPoint, isAdjustment: Boolean)

    /**
     * Only the email step has defaults: it is not an adjustment, and its lead type is Check24Giro.
     */
    fun navigateToSignUpEmail(
        entryPoint: AccountSignUpEntryPoint,
        isAdjustment: Boolean = false,
        leadType: LeadType = LeadType.Check24Giro,
    )

    fun navigateToSignUpName(entryPoint: AccountSignUpEntryPoint, isAdjustment: Boolean)
}
