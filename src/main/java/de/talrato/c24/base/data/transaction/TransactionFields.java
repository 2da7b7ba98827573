/*
 * Declares abstract getters for a transaction's fields, from amount and dates to type, subtype and
 * category, which subclasses implement.
 */
package de.talrato.c24.base.data.transaction;

import de.talrato.c24.base.enums.SingleTransactionSubType;
import de.talrato.c24.base.enums.SingleTransactionType;

import java.util.Date;
import java.util.Map;

public abstract class TransactionFields {
    /**
     * The row mappers in this package treat a null booking date, like a null sort date, as an
     * error when reading rows.
     */
    public abstract Date getBookingDate();

    public abstract Date getBookingDateFormatted();

    public abstract String getAmount();

    public abstract Map getIcon();

    public abstract String getCounterpart();

    public abstract String getAccountName();

    public abstract String getId();

    public abstract TransactionType getInternalTransactionType();

    public abstract String getAccountNumber();

    public abstract Date getSortDate();

    public abstract SingleTransactionSubType getSubtype();

    public abstract SingleTransactionType getType();

    public abstract Boolean getAllowTransfer();

    public abstract String getCategoryId();
}
