/*
 * Builds a table once at class load that maps ContactBottomSheetEntryPoint ordinals to case
 * numbers: AccountCreation 1, DeviceUnlock 2, LoggedInOrSecurity 3 and AccountPlanChange 4.
 */
package de.talrato.c24.helpcenter.page.contact.viewmodel;

import de.talrato.c24.base.navigation.entrypoints.ContactBottomSheetEntryPoint;

public abstract class ContactEntryPointMapping {
    public static final int[] $SwitchMap$de$check24$c24$base$navigation$entrypoints$ContactBottomSheetEntryPoint;

    static {
        // The array is sized by the enum's value count, so any constant not listed here keeps the
        // value 0.
        int[] ordinals = new int[ContactBottomSheetEntryPoint.values().length];
        // Each entry is wrapped on its own, so a constant missing at runtime raises
        // NoSuchFieldError, leaves only its own slot at 0, and the other entries are still filled.
        try {
            ordinals[ContactBottomSheetEntryPoint.AccountCreation.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[ContactBottomSheetEntryPoint.DeviceUnlock.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[ContactBottomSheetEntryPoint.LoggedInOrSecurity.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[ContactBottomSheetEntryPoint.AccountPlanChange.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$de$check24$c24$base$navigation$entrypoints$ContactBottomSheetEntryPoint = ordinals;
    }
}
