/*
 * Binds the empty-state card shown in the contact list, exposing its card root and two required
 * text views. inflate creates the tree without attaching it to parent, checks emptyState then
 * stateLink, and constructs the binding only when both exist; otherwise it throws a
 * NullPointerException carrying the resource name of the first id that was missing.
 */
package de.talrato.c24.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;

public final class ContactListEmptyDelegateBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final TextView emptyState;

  @NonNull
  public final TextView stateLink;

  private ContactListEmptyDelegateBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView emptyState, @NonNull TextView stateLink) {
    this.rootView = rootView;
    this.emptyState = emptyState;
    this.stateLink = stateLink;
  }

  @Override
  @NonNull
  public final MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactListEmptyDelegateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    View root = inflater.inflate(R.layout.contact_list_empty_delegate, parent, false);
    int id;
    missingId: {
      id = R.id.emptyState;
      TextView emptyState = (TextView) ViewBindings.findChildViewById(root, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.stateLink;
      TextView stateLink = (TextView) ViewBindings.findChildViewById(root, id);
      if (stateLink == null) {
        break missingId;
      }

      return new ContactListEmptyDelegateBinding((MaterialCardView) root, emptyState, stateLink);
    }
    // getResourceName turns the numeric id left in id into its full resource name, making the
    // error readable; this line is reached only through a break.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
