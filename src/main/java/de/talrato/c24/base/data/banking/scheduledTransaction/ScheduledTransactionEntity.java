/*
 * Abstract Entity subtype that exposes a scheduled transaction's identifying, payment and schedule
 * values through abstract getters, and holds no state of its own.
 */
package de.talrato.c24.base.data.banking.scheduledTransaction;

import de.talrato.c24.base.data.Entity;
import de.talrato.c24.base.data.banking.enums.Frequency;
import de.talrato.c24.base.data.transaction.TransactionType;

import java.util.Date;

public abstract class ScheduledTransactionEntity
extends Entity {
    public abstract String getAccountName();

    public abstract String getId();

    /**
     * Typed as Frequency, the enum that the query callables convert the interval column into.
     */
    public abstract Frequency getInterval();

    public abstract Date getNextExecution();

    public abstract String getRecipient();

    public abstract String getSubject();

    public abstract TransactionType getTransactionType();
}
