package de.talrato.c24.insights.database;

/**
 * The Room DAO of a contract's transactions, as the database names it. It has the queries of
 * VerticalsOverviewDao, whose type the contract repository injects it by; ContractTransactionDaoImpl
 * implements them.
 */
public abstract class ContractTransactionDao extends VerticalsOverviewDao {
}
