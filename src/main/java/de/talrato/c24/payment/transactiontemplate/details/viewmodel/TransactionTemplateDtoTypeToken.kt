/*
 * Subclassing Gson's TypeToken captures TransactionTemplateDto as a runtime Type for
 * deserialization.
 */
package de.talrato.c24.payment.transactiontemplate.details.viewmodel

import com.google.gson.reflect.TypeToken
import de.talrato.c24.payment.transactiontemplate.data.TransactionTemplateDto

class TransactionTemplateDtoTypeToken : TypeToken<TransactionTemplateDto>()
