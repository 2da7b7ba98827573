/*
 * Mutable state handed to the item builder: protection info, null until loaded, and per-document
 * flags kept in insertion order.
 */
package de.talrato.c24.account.pages.aragAccountProtection.main.viewModel

import de.talrato.c24.account.pages.aragAccountProtection.main.adapter.enums.AragDocumentType
import de.talrato.c24.base.data.user.models.AragAccountProtectionInfo

data class AragAccountProtectionStatus(var aragAccountProtectionInfo: AragAccountProtectionInfo? = null,
	val downloadInformation: MutableMap<AragDocumentType, Boolean> = linkedMapOf()
	)
