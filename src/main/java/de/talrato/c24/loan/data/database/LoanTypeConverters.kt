package de.talrato.c24.loan.data.database

/**
 * Type converter holder of the loans DAO. LoanDaoImpl keeps one instance; the conversions
 * themselves are the JSON functions in LoanJsonConverters and the name mappings on LoanDaoImpl.
 */
class LoanTypeConverters
