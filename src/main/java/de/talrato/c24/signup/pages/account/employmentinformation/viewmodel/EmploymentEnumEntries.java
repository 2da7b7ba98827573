/*
 * Caches the constants of AccountEmployment and AccountSelfEmployment as read-only EnumEntries
 * lists, built once at class load, so callers need not copy a fresh values() array on every use.
 */
package de.talrato.c24.signup.pages.account.employmentinformation.viewmodel;

import de.talrato.c24.base.data.AccountEmployment;
import de.talrato.c24.base.data.AccountSelfEmployment;

import kotlin.enums.EnumEntries;

public abstract class EmploymentEnumEntries {

    public static final EnumEntries employmentEntries = kotlin.enums.EnumEntriesKt.enumEntries(AccountEmployment.values());
    public static final EnumEntries selfEmploymentEntries = kotlin.enums.EnumEntriesKt.enumEntries(AccountSelfEmployment.values());
}
