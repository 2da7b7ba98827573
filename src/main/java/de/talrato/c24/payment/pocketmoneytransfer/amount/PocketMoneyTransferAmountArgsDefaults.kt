package de.talrato.c24.payment.pocketmoneytransfer.amount

/**
 * No members and a private constructor: it holds no defaults and cannot be created.
 */
public class PocketMoneyTransferAmountArgsDefaults private constructor() {
}
