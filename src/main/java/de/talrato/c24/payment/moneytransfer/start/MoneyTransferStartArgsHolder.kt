package de.talrato.c24.payment.moneytransfer.start

/**
 * With a private constructor and no members, this class cannot be instantiated from outside.
 */
class MoneyTransferStartArgsHolder private constructor()
