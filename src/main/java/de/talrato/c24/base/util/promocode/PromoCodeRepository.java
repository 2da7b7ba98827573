/*
 * Declares one suspending call that applies a promo code to a booking offer id.
 */
package de.talrato.c24.base.util.promocode;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

@Metadata
public interface PromoCodeRepository {
    Object applyPromoCode(String promoCode, String bookingOfferId, Continuation continuation);
}
