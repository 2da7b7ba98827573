/*
 * Exposes a TransactionCategoryService through a public property, with no behaviour.
 */
package de.talrato.c24.usecase

import de.talrato.c24.base.data.categories.TransactionCategoryService

class TransactionCategoryHolder(val transactionCategoryRepository: TransactionCategoryService)
