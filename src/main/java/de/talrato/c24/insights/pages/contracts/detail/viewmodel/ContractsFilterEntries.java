package de.talrato.c24.insights.pages.contracts.detail.viewmodel;

import de.talrato.c24.base.navigation.entrypoints.ContractsFilterEntryPoint;
import de.talrato.c24.signup.composables.promocodeBottomSheet.CoroutineUtils;

import kotlin.enums.EnumEntries;

public abstract class ContractsFilterEntries {
	/**
	 * Computed once at class initialisation from a single values() array.
	 */
	public static final EnumEntries ENTRIES = CoroutineUtils.enumEntries(ContractsFilterEntryPoint.values());
}
