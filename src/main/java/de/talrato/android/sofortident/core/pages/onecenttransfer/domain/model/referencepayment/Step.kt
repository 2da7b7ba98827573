/*
 * Holds four nullable texts with no defaults, so every constructor call must pass each one, even
 * as null.
 */
package de.talrato.android.sofortident.core.pages.onecenttransfer.domain.model.referencepayment

data class Step(
    val title: String?,
    val description: String?,
    val buttonText: String?,
    val infoCardText: String?
)
