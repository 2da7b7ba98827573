/*
 * Exposes the ContractsFilterEntryPoint constants as a Kotlin EnumEntries list, built from
 * values() once when the class loads.
 */
package de.talrato.c24.insights.pages.contracts.detail.viewmodel;

import de.talrato.c24.base.navigation.entrypoints.ContractsFilterEntryPoint;

import kotlin.enums.EnumEntries;

public abstract class ContractsFilterEntries {
	public static final EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(ContractsFilterEntryPoint.values());
}
