/*
 * Contract for two suspending lookups keyed by a subscriber number, one named for the QR code and
 * one for its URL, both returning untyped results.
 */
package de.talrato.c24.account.pages.accountOverview.bottomsheet.data;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

@Metadata
public interface QrCodeRepository {
    Object fetchQrCode(String subscriberNumber, Continuation continuation);

    Object fetchQrCodeUrl(String subscriberNumber, Continuation continuation);
}
