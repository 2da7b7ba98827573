/*
 * Declares the auto-suggest storage on top of InsertRetryStore: a Flow of every stored entry, plus
 * Kotlin suspend deletes, one by uuid and one for every entry whose IBAN is not in a given list.
 */
package de.talrato.c24.payment.moneytransfer.start.autosuggest.data;

import de.talrato.c24.base.database.InsertRetryStore;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public abstract class AutoSuggestDao extends InsertRetryStore {

  public abstract Flow<List<AutoSuggestEntity>> observeAll();

  public abstract Object deleteByUuid(String uuid, Continuation<? super Unit> continuation);

  public abstract Object deleteAllExcept(
      ArrayList<String> ibans, Continuation<? super Unit> continuation
  );
}
