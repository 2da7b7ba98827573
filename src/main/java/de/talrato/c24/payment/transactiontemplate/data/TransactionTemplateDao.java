/*
 * Declares the transaction_template operations that TransactionTemplateDaoImpl implements on top
 * of InsertRetryStore. The methods that take a Continuation are Kotlin suspend functions, which
 * return either the result or a suspension marker. getAll is the only blocking read.
 */
package de.talrato.c24.payment.transactiontemplate.data;

import de.talrato.c24.base.database.InsertRetryStore;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public abstract class TransactionTemplateDao extends InsertRetryStore {

    public abstract ArrayList<TransactionTemplateEntity> getAll();

    public abstract Flow<List<TransactionTemplateEntity>> getAllFlow();

    public abstract Object getByUuid(String uuid,
            Continuation<? super TransactionTemplateEntity> $completion);

    public abstract Object deleteByUuid(String uuid, Continuation<? super Unit> $completion);

    public abstract Object replaceAll(ArrayList<String> ibans, Continuation<? super Unit> $completion);

    public TransactionTemplateDao() {
        super();
    }
}
