/*
 * Exposes the full sets of employment and self-employment enum values as static EnumEntries lists,
 * built once when the class loads and kept in each enum's declaration order.
 */
package de.talrato.c24.pages.profile.settings.editemploymentinformation.viewmodel;

import de.talrato.c24.base.data.AccountEmployment;
import de.talrato.c24.base.data.AccountSelfEmployment;

import kotlin.enums.EnumEntries;

public abstract class EmploymentOptions {

    public static final EnumEntries<AccountEmployment> employmentValues = kotlin.enums.EnumEntriesKt.enumEntries(AccountEmployment.values());

    public static final EnumEntries<AccountSelfEmployment> selfEmploymentValues = kotlin.enums.EnumEntriesKt.enumEntries(AccountSelfEmployment.values());
}
