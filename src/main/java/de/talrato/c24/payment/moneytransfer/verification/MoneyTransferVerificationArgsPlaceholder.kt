package de.talrato.c24.payment.moneytransfer.verification

/**
 * Private constructor: no instance can be created outside this class.
 */
class MoneyTransferVerificationArgsPlaceholder private constructor()
