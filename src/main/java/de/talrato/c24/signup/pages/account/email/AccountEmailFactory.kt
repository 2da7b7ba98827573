/*
 * Builds the navigation action that opens the sign-up email screen, passing the lead type, entry
 * point and adjustment flag, with two fixed true arguments.
 */
package de.talrato.c24.signup.pages.account.email

import de.talrato.c24.base.enums.LeadType
import de.talrato.c24.base.navigation.entrypoints.AccountSignUpEntryPoint
import de.talrato.c24.signup.ActionNavigateToSignUpEmailFragment

internal object AccountEmailFactory {

	fun create(
		leadType: LeadType,
		entryPoint: AccountSignUpEntryPoint,
		isAdjustment: Boolean
	): ActionNavigateToSignUpEmailFragment = ActionNavigateToSignUpEmailFragment(
		leadType,
		entryPoint,
		true,
		true,
		isAdjustment
	)
}
