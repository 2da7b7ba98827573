package de.talrato.c24.account.pages.savingsRules.surplus.creation.source

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

public data class SurplusRuleCreationSourceFragmentArgs(
    public val isUpdate: Boolean = false,
) : NavArgs {
    override fun toString(): String {
        val sb = java.lang.StringBuilder()
        sb.append("SurplusRuleCreationSourceFragmentArgs("
                )
        sb.append("isUpdate=")
        sb.append(this.isUpdate)
        sb.append(")")
        return sb.toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SurplusRuleCreationSourceFragmentArgs) return false
        if (this.isUpdate != other.isUpdate) return false
        return true
    }

    override fun hashCode(): Int {
        // With one field this is 31 * 0 + isUpdate.hashCode(), so equal args always hash equally.
        var result = 0
        val resultIsUpdate = this.isUpdate.hashCode()
        result = 31 * result + resultIsUpdate
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): SurplusRuleCreationSourceFragmentArgs {
            // Sets the class loader before any read so unparcelling this bundle resolves classes
            // from this module's loader.
            bundle.classLoader = SurplusRuleCreationSourceFragmentArgs::class.java.classLoader
            val __isUpdate : Boolean
            // A missing key yields false, matching the constructor default; a present key is read
            // as stored.
            if (bundle.containsKey("isUpdate")) {
                __isUpdate = bundle.getBoolean("isUpdate")
            } else {
                __isUpdate = false
            }
            return SurplusRuleCreationSourceFragmentArgs(__isUpdate)
        }
    }
}
