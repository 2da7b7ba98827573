package de.talrato.c24.base.database

import com.google.gson.reflect.TypeToken
import de.talrato.c24.base.data.banking.BankConnectionCapabilities

/**
 * Class for serializing/deserializing [BankConnectionCapabilities].
 */
class BankConnectionCapabilitiesTypeToken : TypeToken<BankConnectionCapabilities>()
