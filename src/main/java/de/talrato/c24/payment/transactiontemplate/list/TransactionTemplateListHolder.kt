package de.talrato.c24.payment.transactiontemplate.list

/**
 * The private constructor stops any code outside this class from creating instances.
 */
class TransactionTemplateListHolder private constructor()
