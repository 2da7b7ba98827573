/*
 * Holds typed references to the views of the additional account data layout, so callers need no
 * lookups of their own. Either inflate overload creates the view tree and passes its root to bind,
 * or a caller calls bind on an existing tree. bind resolves each required child by id in a fixed
 * order and builds an instance only when every child is found. The root must be a
 * ContentSwitcherView, and it is stored twice, as rootView and as switcher. All references are set
 * once in the private constructor, so an instance stays tied to the one tree it was bound to.
 */
package de.talrato.c24.multibanking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.talrato.c24.commonui.views.button.C24Button;
import de.talrato.c24.multibanking.R;
import de.talrato.c24.multibanking.utils.views.BankHeaderView;
import de.talrato.c24.multibanking.utils.views.ContentSwitcherView;

public final class AdditionalAccountDataLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind also assigns this same object to switcher.
   */
  @NonNull
  private final ContentSwitcherView rootView;

  @NonNull
  public final Group accountNumberAndBlzEntryGroup;

  @NonNull
  public final MaterialAutoCompleteTextView accountNumberEditText;

  @NonNull
  public final TextInputLayout accountNumberEditTextContainer;

  @NonNull
  public final RadioGroup bankDataRadioGroup;

  @NonNull
  public final BankHeaderView bankHeader;

  @NonNull
  public final MaterialAutoCompleteTextView blzEditText;

  @NonNull
  public final TextInputLayout blzEditTextContainer;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final C24Button continueCta;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final TextInputEditText ibanEntry;

  @NonNull
  public final TextInputLayout ibanEntryContainer;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final C24Button noAccountAvailableButton;

  @NonNull
  public final RadioButton radioButtonAccountNumberBlz;

  @NonNull
  public final RadioButton radioButtonIban;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it always equals rootView.
   */
  @NonNull
  public final ContentSwitcherView switcher;

  /**
   * Private, so instances come only from bind, which checks that every argument was found in the
   * tree.
   */
  private AdditionalAccountDataLayoutBinding(@NonNull ContentSwitcherView rootView,
      @NonNull Group accountNumberAndBlzEntryGroup,
      @NonNull MaterialAutoCompleteTextView accountNumberEditText,
      @NonNull TextInputLayout accountNumberEditTextContainer,
      @NonNull RadioGroup bankDataRadioGroup, @NonNull BankHeaderView bankHeader,
      @NonNull MaterialAutoCompleteTextView blzEditText,
      @NonNull TextInputLayout blzEditTextContainer,
      @NonNull ConstraintLayout contentLayout, @NonNull C24Button continueCta,
      @NonNull TextView errorTextView, @NonNull TextInputEditText ibanEntry,
      @NonNull TextInputLayout ibanEntryContainer, @NonNull TextView infoText,
      @NonNull C24Button noAccountAvailableButton,
      @NonNull RadioButton radioButtonAccountNumberBlz,
      @NonNull RadioButton radioButtonIban, @NonNull ScrollView scrollView,
      @NonNull ContentSwitcherView switcher) {
    this.rootView = rootView;
    this.accountNumberAndBlzEntryGroup = accountNumberAndBlzEntryGroup;
    this.accountNumberEditText = accountNumberEditText;
    this.accountNumberEditTextContainer = accountNumberEditTextContainer;
    this.bankDataRadioGroup = bankDataRadioGroup;
    this.bankHeader = bankHeader;
    this.blzEditText = blzEditText;
    this.blzEditTextContainer = blzEditTextContainer;
    this.contentLayout = contentLayout;
    this.continueCta = continueCta;
    this.errorTextView = errorTextView;
    this.ibanEntry = ibanEntry;
    this.ibanEntryContainer = ibanEntryContainer;
    this.infoText = infoText;
    this.noAccountAvailableButton = noAccountAvailableButton;
    this.radioButtonAccountNumberBlz = radioButtonAccountNumberBlz;
    this.radioButtonIban = radioButtonIban;
    this.scrollView = scrollView;
    this.switcher = switcher;
  }

  @Override
  @NonNull
  public ContentSwitcherView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. With no parent, the inflater has nothing to build
   * the root's layout parameters from, so the caller must add the root to a container itself.
   */
  @NonNull
  public static AdditionalAccountDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdditionalAccountDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses attachToRoot false even when attaching, so parent only supplies layout parameters and
    // the returned view is the layout root rather than the parent; adding the root happens in the
    // next step.
    View root = inflater.inflate(R.layout.additional_account_data_layout, parent, false);
    // When attachToParent is true, parent must not be null, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdditionalAccountDataLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it names the first view that was not
    // found, which the error below reports.
    int id;
    // Each lookup breaks out of this labelled block on the first null and skips the rest, so only
    // one id is ever reported. For example, if blzEditText and scrollView were both absent, the
    // lookups stop at blzEditText after five earlier finds, and the message names only that id.
    missingId: {
      id = R.id.accountNumberAndBlzEntryGroup;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and returns null when nothing matches; the cast throws a ClassCastException if the view
      // with this id has another type.
      Group accountNumberAndBlzEntryGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (accountNumberAndBlzEntryGroup == null) {
        break missingId;
      }

      id = R.id.accountNumberEditText;
      MaterialAutoCompleteTextView accountNumberEditText = (MaterialAutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (accountNumberEditText == null) {
        break missingId;
      }

      id = R.id.accountNumberEditTextContainer;
      TextInputLayout accountNumberEditTextContainer = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (accountNumberEditTextContainer == null) {
        break missingId;
      }

      id = R.id.bankDataRadioGroup;
      RadioGroup bankDataRadioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (bankDataRadioGroup == null) {
        break missingId;
      }

      id = R.id.bankHeader;
      BankHeaderView bankHeader = (BankHeaderView) ViewBindings.findChildViewById(rootView, id);
      if (bankHeader == null) {
        break missingId;
      }

      id = R.id.blzEditText;
      MaterialAutoCompleteTextView blzEditText = (MaterialAutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (blzEditText == null) {
        break missingId;
      }

      id = R.id.blzEditTextContainer;
      TextInputLayout blzEditTextContainer = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (blzEditTextContainer == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.continueCta;
      C24Button continueCta = (C24Button) ViewBindings.findChildViewById(rootView, id);
      if (continueCta == null) {
        break missingId;
      }

      id = R.id.errorTextView;
      TextView errorTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.ibanEntry;
      TextInputEditText ibanEntry = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (ibanEntry == null) {
        break missingId;
      }

      id = R.id.ibanEntryContainer;
      TextInputLayout ibanEntryContainer = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (ibanEntryContainer == null) {
        break missingId;
      }

      id = R.id.infoText;
      TextView infoText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.noAccountAvailableButton;
      C24Button noAccountAvailableButton = (C24Button) ViewBindings.findChildViewById(rootView, id);
      if (noAccountAvailableButton == null) {
        break missingId;
      }

      id = R.id.radioButtonAccountNumberBlz;
      RadioButton radioButtonAccountNumberBlz = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioButtonAccountNumberBlz == null) {
        break missingId;
      }

      id = R.id.radioButtonIban;
      RadioButton radioButtonIban = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioButtonIban == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The switcher is the root itself, so it is taken by a cast rather than a lookup, since a
      // lookup would not search the root. A root of any other type ends bind with a
      // ClassCastException instead of the missing-view error.
      ContentSwitcherView switcher = (ContentSwitcherView) rootView;

      // Reached only when all seventeen lookups returned a view, so no field of the new binding is
      // null.
      return new AdditionalAccountDataLayoutBinding((ContentSwitcherView) rootView,
          accountNumberAndBlzEntryGroup, accountNumberEditText, accountNumberEditTextContainer,
          bankDataRadioGroup, bankHeader, blzEditText, blzEditTextContainer, contentLayout,
          continueCta, errorTextView, ibanEntry, ibanEntryContainer, infoText,
          noAccountAvailableButton, radioButtonAccountNumberBlz, radioButtonIban, scrollView,
          switcher);
    }
    // getResourceName returns a name of the form package:type/entry, so the message reads like
    // "Missing required view with ID: <package>:id/blzEditText".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
