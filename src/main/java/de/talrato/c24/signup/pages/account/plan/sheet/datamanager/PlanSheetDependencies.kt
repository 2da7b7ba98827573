/*
 * Bundles the Android context and the plural/format text provider that the plan benefit sheet
 * needs to build its text.
 */
package de.talrato.c24.signup.pages.account.plan.sheet.datamanager

import android.content.Context

import de.talrato.c24.base.util.PluralStringResources

class PlanSheetDependencies(
    val context: Context,
    val textProvider: PluralStringResources,
)
