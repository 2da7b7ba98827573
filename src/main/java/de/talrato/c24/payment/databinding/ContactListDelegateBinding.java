/*
 * Binds the contact-list row layout, giving callers its card root and four required child views as
 * typed fields from one inflation. The static inflate builds the tree unattached, looks up each
 * child by id in a fixed order and only then runs the private constructor, so an instance never
 * holds a null view. A missing child aborts with a NullPointerException naming the first id not
 * found.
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
import de.talrato.c24.commonui.views.userimage.UserImageView;

public final class ContactListDelegateBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final TextView iban;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView unseenMessageCounterTx;

  @NonNull
  public final UserImageView userImage;

  private ContactListDelegateBinding(@NonNull MaterialCardView rootView, @NonNull TextView iban,
      @NonNull TextView name, @NonNull TextView unseenMessageCounterTx,
      @NonNull UserImageView userImage) {
    this.rootView = rootView;
    this.iban = iban;
    this.name = name;
    this.unseenMessageCounterTx = unseenMessageCounterTx;
    this.userImage = userImage;
  }

  @Override
  @NonNull
  public final MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactListDelegateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while leaving attachment to the caller.
    View root = inflater.inflate(R.layout.delegate_contact_list, parent, false);
    int id;
    // Each step stores its id before searching, so after a break id holds the failing id; if both
    // name and userImage are absent, only R.id.name is reported.
    missingId: {
      id = R.id.iban;
      TextView iban = (TextView) ViewBindings.findChildViewById(root, id);
      if (iban == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(root, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.unseenMessageCounterTx;
      TextView unseenMessageCounterTx = (TextView) ViewBindings.findChildViewById(root, id);
      if (unseenMessageCounterTx == null) {
        break missingId;
      }

      id = R.id.userImage;
      UserImageView userImage = (UserImageView) ViewBindings.findChildViewById(root, id);
      if (userImage == null) {
        break missingId;
      }

      return new ContactListDelegateBinding((MaterialCardView) root, iban, name,
          unseenMessageCounterTx, userImage);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
