/*
 * Carries the final startup outcome as a state value that compares by its one flag.
 */
package de.talrato.c24.pages.startup.viewmodel

/**
 * Startup is over; [isSuccessful] tells whether it ended successfully.
 */
class FinishState(@JvmField val isSuccessful: Boolean) : StartupState() {

    /**
     * 1231 and 1237 are what java.lang.Boolean.hashCode gives for true and false.
     */
    override fun hashCode(): Int = if (isSuccessful) 1231 else 1237

    override fun toString(): String = "Finish(isSuccessful=$isSuccessful)"

    /**
     * Equal only to another FinishState with the same flag, which keeps equals consistent with
     * hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FinishState) return false
        return isSuccessful == other.isSuccessful
    }
}
