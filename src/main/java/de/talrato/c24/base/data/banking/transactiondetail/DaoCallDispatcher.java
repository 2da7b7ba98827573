/*
 * Packs a receiver DAO, a date and one more value into a one-argument function that, given a
 * Continuation, calls one of three static helpers on the matching DAO class. The receiver and
 * value are cast to the types the chosen helper needs, so kind and receiver must agree or invoke
 * throws ClassCastException.
 */
package de.talrato.c24.base.data.banking.transactiondetail;

import de.talrato.c24.base.database.InsertRetryStore;
import de.talrato.c24.base.data.transaction.TransactionDaoImpl;
import de.talrato.c24.payment.contact.data.ContactBookEntryDao;
import de.talrato.c24.payment.contact.data.ContactDaoImpl;

import java.util.Date;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class DaoCallDispatcher implements Function1 {
    public final int kind;
    /**
     * Holds a List for kinds 0 and 1 and a String id for kind 2; invoke casts it to match.
     */
    public final Object value;
    public final InsertRetryStore receiver1;
    public final Date date;

    public DaoCallDispatcher(InsertRetryStore dao, Date date, List items, int kind) {
        this.kind = kind;
        this.receiver1 = dao;
        this.date = date;
        this.value = items;
    }

    /**
     * Always sets kind 2, which invoke routes to the default branch.
     */
    public DaoCallDispatcher(ContactDaoImpl receiver, String id, Date lastSyncedAt) {
        this.kind = 2;
        this.receiver1 = receiver;
        this.value = id;
        this.date = lastSyncedAt;
    }

    @Override
    public final Object invoke(Object p1) {
        // kind selects the DAO whose suspend call this function wraps
        switch (this.kind) {
            case 0: {
                Continuation continuation = (Continuation) p1;
                return TransactionDetailDaoImpl.callSuperUpsertDetails(((TransactionDetailDaoImpl) this.receiver1), this.date, ((List) this.value), continuation);
            }
            case 1: {
                Continuation continuation = (Continuation) p1;
                return TransactionDaoImpl.replaceTransactionsForDateInSuper(((TransactionDaoImpl) this.receiver1), this.date, ((List) this.value), continuation);
            }
            // Any kind other than 0 or 1 lands here, so a first-constructor call with kind 3 also
            // casts the receiver to ContactDaoImpl.
            default: {
                Continuation continuation = (Continuation) p1;
                return ContactBookEntryDao.insertOrUpdateEntry(((ContactDaoImpl) this.receiver1), ((String) this.value), this.date, continuation);
            }
        }

    }
}
