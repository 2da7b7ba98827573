package de.talrato.c24

/** Combines a value and a flag into a [FlagWithValue] holding the negated flag. */
class NegateFlagWithValueContinuation : suspend (Int, Boolean) -> FlagWithValue {
    /**
     * The negated flag is passed first, the value second.
     */
    override suspend fun invoke(value: Int, flag: Boolean): FlagWithValue = FlagWithValue(!flag, value)
}
