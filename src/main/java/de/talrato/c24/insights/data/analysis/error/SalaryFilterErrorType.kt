package de.talrato.c24.insights.data.analysis.error

/**
 * An error code of a salary filter request. Gson maps the code by constant name; a code not
 * listed here becomes null.
 */
enum class SalaryFilterErrorType {
    INVALID_SALARY_TIMESPAN,
}
