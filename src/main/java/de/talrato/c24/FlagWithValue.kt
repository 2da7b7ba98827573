package de.talrato.c24

/** A flag together with the value it belongs to, as [NegateFlagWithValueContinuation] builds it. */
data class FlagWithValue(val flag: Boolean, val value: Int)
