/*
 * One title and value pair among the identity details listed for confirmation.
 */
package de.talrato.android.sofortident.core.pages.eid.nfcdataconfirm.domain.model

data class IdDetail(
    val title: String,
    val value: String,
)
