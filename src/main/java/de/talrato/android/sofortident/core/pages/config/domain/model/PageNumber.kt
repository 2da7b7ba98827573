/*
 * Associates one CaseConfig page with an integer number.
 */
package de.talrato.android.sofortident.core.pages.config.domain.model

import de.talrato.android.sofortident.core.shared.domain.model.CaseConfig

data class PageNumber(
    val page: CaseConfig.Page,
    val number: Int,
)
