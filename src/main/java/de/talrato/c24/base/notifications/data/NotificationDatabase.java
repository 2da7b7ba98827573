/*
 * Abstract InsertRetryStore that adds a suspending purgeAll and a LiveData observable for
 * subclasses to supply.
 */
package de.talrato.c24.base.notifications.data;

import androidx.lifecycle.LiveData;

import de.talrato.c24.base.database.InsertRetryStore;

import kotlin.coroutines.Continuation;

public abstract class NotificationDatabase extends InsertRetryStore {
   public abstract Object purgeAll(Continuation $completion);

   public abstract LiveData createObservable();
}
