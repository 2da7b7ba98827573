/*
 * Bridges an EditText to a two-argument callback through an adapter view holder; afterTextChanged
 * is the only hook that does work, and it reads the holder's currently bound item on every call
 * rather than keeping a copy.
 */
package de.talrato.c24.base.delegates.input;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

/**
 * TextWatcher that fires onValueChanged() for text and number inputs whose text differs from the
 * current value of the item.
 */
public final class TextChangeWatcher implements TextWatcher {

  public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder delegate;

  public final Function2 onValueChanged;

  public TextChangeWatcher(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder delegate,
      Function2 onValueChanged) {
    this.delegate = delegate;
    this.onValueChanged = onValueChanged;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void afterTextChanged(Editable s) {
    List compatibleInputTypes =
        CollectionsKt.listOf(new InputDelegateType[]{InputDelegateType.Text,
            InputDelegateType.Number});
    // The value check stops echoes: with stored value "12", typing to "123" calls back with
    // (label, "123"), while setting "12" again calls nothing; the casts assume the bound item is
    // an InputDelegateData.
    if (compatibleInputTypes.contains(((InputDelegateData) delegate.getItem()).getInputType()) && !String.valueOf(s)
        .equals(((InputDelegateData) delegate.getItem()).getValue())) {
      onValueChanged.invoke(((InputDelegateData) delegate.getItem()).getLabel(),
          s != null ? s.toString() : null);
    }
  }
}
