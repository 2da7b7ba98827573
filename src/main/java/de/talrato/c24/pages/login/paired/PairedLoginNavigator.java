/*
 * Declares the sign-up steps that paired login can navigate to. Each takes an entry point and a
 * flag, and the email step also takes a lead type.
 */
package de.talrato.c24.pages.login.paired;

import de.talrato.c24.base.enums.LeadType;
import de.talrato.c24.base.navigation.entrypoints.AccountSignUpEntryPoint;

import kotlin.Metadata;

@Metadata
public interface PairedLoginNavigator {
    void navigateToAccountPersonalInformation(AccountSignUpEntryPoint accountSignUpEntryPoint, boolean flag);

    void navigateToSignUpAddress(AccountSignUpEntryPoint accountSignUpEntryPoint, boolean flag);

    void navigateToSignUpEmail(AccountSignUpEntryPoint accountSignUpEntryPoint, boolean flag, LeadType leadType);

    void navigateToSignUpName(AccountSignUpEntryPoint accountSignUpEntryPoint, boolean flag);
}
