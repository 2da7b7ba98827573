/*
 * A function reference to the load-more binding's inflate, which takes a nullable parent and an
 * attach flag.
 */
package de.talrato.c24.insights.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.c24.insights.databinding.LoadMoreTransactionsDelegateBinding

val LoadMoreTransactionsInflater: (LayoutInflater, ViewGroup?, Boolean) -> LoadMoreTransactionsDelegateBinding = LoadMoreTransactionsDelegateBinding::inflate
