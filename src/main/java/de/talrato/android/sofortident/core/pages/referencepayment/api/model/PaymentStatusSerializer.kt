package de.talrato.android.sofortident.core.pages.referencepayment.api.model

import de.talrato.android.sofortident.core.shared.utils.enums.EnumIgnoreUnknownSerializer

/**
 * Source form of PaymentStatusSerializer.java (compiler output of this object; kotlinx-serialization needs the
 * object itself for @Serializable(with = ...)). UNKNOWN is the fallback for values outside PaymentStatus.values().
 */
object PaymentStatusSerializer : EnumIgnoreUnknownSerializer<PaymentStatus>(PaymentStatus.values(), PaymentStatus.UNKNOWN)
