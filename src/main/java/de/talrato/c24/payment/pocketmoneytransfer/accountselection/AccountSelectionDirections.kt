package de.talrato.c24.payment.pocketmoneytransfer.accountselection

/**
 * The private constructor means this class cannot be instantiated and holds no directions itself.
 */
class AccountSelectionDirections private constructor()
