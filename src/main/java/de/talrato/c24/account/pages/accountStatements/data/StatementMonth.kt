package de.talrato.c24.account.pages.accountStatements.data

/** A statement's month, year and label, under the name the statement parser uses. */
typealias StatementMonth = AccountStatementDate
