/*
 * Exposes every AccountSelfEmployment constant as a Kotlin EnumEntries list, created once at class
 * load.
 */
package de.talrato.c24.signup.pages.account.prefilling.lead.viewmodel;

import de.talrato.c24.base.data.AccountSelfEmployment;

import kotlin.enums.EnumEntries;

public abstract class SelfEmploymentOptions {
    public static final EnumEntries selfEmploymentEntries = kotlin.enums.EnumEntriesKt.enumEntries(AccountSelfEmployment.values());
}
