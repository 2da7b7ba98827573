package de.talrato.c24.commonUiCompose.components.inputs.formatter

/**
 * Which part of a date an input field holds.
 */
enum class DateSegment {
    Date,
    Month,
    Year
}
