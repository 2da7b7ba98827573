/*
 * Subclassing TypeToken keeps the List-of-RecurringTransactionEntity type past erasure, so Gson
 * can build typed elements.
 */
package de.talrato.c24.insights.data;

import com.google.gson.reflect.TypeToken;

import de.talrato.c24.insights.data.analysis.data.RecurringTransactionEntity;

import java.util.List;

import kotlin.Metadata;

@Metadata
public final class RecurringTransactionListType extends TypeToken<List<? extends RecurringTransactionEntity>> {

}
