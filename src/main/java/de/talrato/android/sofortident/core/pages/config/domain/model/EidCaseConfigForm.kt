/*
 * Bundles the native steps with a list of pages and their assigned numbers.
 */
package de.talrato.android.sofortident.core.pages.config.domain.model

import de.talrato.android.sofortident.core.shared.domain.model.CaseConfig

data class EidCaseConfigForm(
    val nativeSteps: List<CaseConfig.Step>,
    val pagesNumber: List<PageNumber>,
)
