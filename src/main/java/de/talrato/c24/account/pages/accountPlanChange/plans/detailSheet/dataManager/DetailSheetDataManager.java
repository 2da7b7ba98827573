/*
 * Declares an empty final class that has no fields or methods.
 */
package de.talrato.c24.account.pages.accountPlanChange.plans.detailSheet.dataManager;

public final class DetailSheetDataManager {
}
