package de.talrato.c24.pages.profile.settings.editemploymentinformation.viewmodel;

import de.talrato.c24.base.data.AccountEmployment;
import de.talrato.c24.base.data.AccountSelfEmployment;
import de.talrato.c24.signup.composables.promocodeBottomSheet.CoroutineUtils;

import kotlin.enums.EnumEntries;

/**
 * Choices for the employment screen, in each enum's declaration order.
 */
public abstract class EmploymentOptions {

    public static final EnumEntries employmentValues = CoroutineUtils.enumEntries(AccountEmployment.values());

    public static final EnumEntries selfEmploymentValues = CoroutineUtils.enumEntries(AccountSelfEmployment.values());
}
