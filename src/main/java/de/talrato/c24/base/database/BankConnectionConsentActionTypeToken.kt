/*
 * Gives Gson the type BankConnectionConsentAction for serializing and deserializing it.
 */
package de.talrato.c24.base.database

import com.google.gson.reflect.TypeToken
import de.talrato.c24.base.data.banking.BankConnectionConsentAction

class BankConnectionConsentActionTypeToken : TypeToken<BankConnectionConsentAction>()
