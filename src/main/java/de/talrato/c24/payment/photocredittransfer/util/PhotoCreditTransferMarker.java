/*
 * Declares no members, so implementing it adds no behaviour.
 */
package de.talrato.c24.payment.photocredittransfer.util;

import kotlin.Metadata;

@Metadata
public interface PhotoCreditTransferMarker {
}
