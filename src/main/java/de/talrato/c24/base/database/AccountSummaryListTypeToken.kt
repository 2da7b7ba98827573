package de.talrato.c24.base.database

import com.google.gson.reflect.TypeToken
import de.talrato.c24.base.data.banking.AccountSummary

/**
 * Class for serializing/deserializing [AccountSummary]-list.
 */
class AccountSummaryListTypeToken : TypeToken<List<AccountSummary>>()
