/*
 * Wraps a view-holder callback as a function object; invoking it just forwards to that callback.
 */
package de.talrato.c24.insights.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

class AdapterDelegateBindingLambda(
  private val callback: (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit,
) : (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit by callback
