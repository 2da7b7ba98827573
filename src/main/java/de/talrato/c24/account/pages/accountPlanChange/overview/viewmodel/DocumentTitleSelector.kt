/*
 * Maps a document consent to its display title, which is its name.
 */
package de.talrato.c24.account.pages.accountPlanChange.overview.viewmodel

import de.talrato.c24.account.data.accountPlanChange.data.DocumentConsent

internal val documentTitleSelector: (DocumentConsent) -> String = { it.name }
