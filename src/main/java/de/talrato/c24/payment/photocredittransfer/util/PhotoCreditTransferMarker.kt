package de.talrato.c24.payment.photocredittransfer.util

/**
 * Implemented by [PhotoCreditTransferService].
 */
interface PhotoCreditTransferMarker
