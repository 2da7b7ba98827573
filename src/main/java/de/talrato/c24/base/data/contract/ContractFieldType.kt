package de.talrato.c24.base.data.contract

/**
 * Input type of a field of a recognised contract (amounts, rates, dates, consumptions, addresses,
 * text, numbers and option lists); it decides how the field is shown and edited.
 */
enum class ContractFieldType {
    TEXT,
    NUMBER,
    AMOUNT,
    RATE,
    PERCENTAGE,
    DATE,
    ADDRESS,
    ADDRESS_WITHOUT_STREET,
    ESTIMATED_CONSUMPTION_ENERGY,
    ESTIMATED_CONSUMPTION_GAS,
    ELECTRICITY_CONSUMPTION,
    GAS_CONSUMPTION,
    SELECT_SINGLE_OPTION,
    SELECT_MULTIPLE_OPTIONS,
    UNKNOWN
}
