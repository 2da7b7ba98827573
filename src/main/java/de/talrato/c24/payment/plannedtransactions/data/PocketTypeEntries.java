package de.talrato.c24.payment.plannedtransactions.data;

import de.talrato.c24.base.pockets.enums.PocketType;
import de.talrato.c24.signup.composables.promocodeBottomSheet.CoroutineUtils;

import kotlin.enums.EnumEntries;

/**
 * Built once, when the class loads, from PocketType.values().
 */
public abstract class PocketTypeEntries {
    public static final EnumEntries entries = CoroutineUtils.enumEntries(PocketType.values());
}
