/*
 * Declares, on top of InsertRetryStore, the statement operations for one pocket number: a
 * suspending delete, a bulk insert, a replace with a new list, and a LiveData query.
 */
package de.talrato.c24.base.pockets.data;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;

import de.talrato.c24.base.database.InsertRetryStore;
import kotlin.coroutines.Continuation;

public abstract class PocketDao extends InsertRetryStore {
  /**
   * Takes a Continuation and returns Object, the form a Kotlin suspend function has when called
   * from Java.
   */
  public abstract Object deleteStatements(String pocketNumber, Continuation continuation);

  public abstract void insert(List statements);

  public abstract void replaceStatements(String pocketNumber, ArrayList statements);

  public abstract LiveData queryStatements(String pocketNumber);
}
