/*
 * Binds the fragment_bank_login_psd2 tree, rooted in a ContentSwitcherView, to ten public view
 * fields; the root doubles as switcher. bind resolves nine ids in sequence, takes the root for
 * switcher without a lookup and only then calls the private constructor, while inflate creates the
 * tree and forwards to bind. A missing id aborts at the first absent view with a
 * NullPointerException that names it, so no instance exists with a null field.
 */
package de.talrato.c24.multibanking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.talrato.c24.commonui.views.infotile.InfoTileView;
import de.talrato.c24.commonui.views.loadingbutton.LoadingButton;
import de.talrato.c24.multibanking.R;
import de.talrato.c24.multibanking.utils.views.ContentSwitcherView;

public final class FragmentBankLoginPsd2Binding implements ViewBinding {
  /**
   * Same object as switcher; returned by getRoot.
   */
  @NonNull
  private final ContentSwitcherView rootView;

  @NonNull
  public final TextView bankLoginSubtitle;

  @NonNull
  public final TextView bankLoginTitle;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final InfoTileView hintLayout;

  /**
   * A plain LinearLayout found by id; the binding holds the container only, not any children added
   * to it.
   */
  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final LoadingButton nextButton;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final ContentSwitcherView switcher;

  private FragmentBankLoginPsd2Binding(@NonNull ContentSwitcherView rootView,
      @NonNull TextView bankLoginSubtitle, @NonNull TextView bankLoginTitle,
      @NonNull ConstraintLayout contentView, @NonNull TextView errorTextView,
      @NonNull LinearLayout header, @NonNull InfoTileView hintLayout,
      @NonNull LinearLayout inputLayout, @NonNull LoadingButton nextButton,
      @NonNull ScrollView scrollview, @NonNull ContentSwitcherView switcher) {
    this.rootView = rootView;
    this.bankLoginSubtitle = bankLoginSubtitle;
    this.bankLoginTitle = bankLoginTitle;
    this.contentView = contentView;
    this.errorTextView = errorTextView;
    this.header = header;
    this.hintLayout = hintLayout;
    this.inputLayout = inputLayout;
    this.nextButton = nextButton;
    this.scrollview = scrollview;
    this.switcher = switcher;
  }

  @Override
  @NonNull
  public ContentSwitcherView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBankLoginPsd2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller is responsible for placing getRoot() in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBankLoginPsd2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the ContentSwitcherView root rather than
    // parent; addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_bank_login_psd2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBankLoginPsd2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step sets id before the lookup so that a break leaves the id of the view that just
      // failed.
      id = R.id.bankLoginSubtitle;
      TextView bankLoginSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bankLoginSubtitle == null) {
        break missingId;
      }

      id = R.id.bankLoginTitle;
      TextView bankLoginTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bankLoginTitle == null) {
        break missingId;
      }

      id = R.id.contentView;
      ConstraintLayout contentView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.errorTextView;
      TextView errorTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.hintLayout;
      // Cast to InfoTileView; an element of another class under hintLayout throws
      // ClassCastException instead of a missing-view error.
      InfoTileView hintLayout = (InfoTileView) ViewBindings.findChildViewById(rootView, id);
      if (hintLayout == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      LinearLayout inputLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      // Here the id is nextButton and the type LoadingButton, unlike the decoupled-case layout,
      // which uses next_button with a C24Button.
      id = R.id.nextButton;
      LoadingButton nextButton = (LoadingButton) ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      // The root is reused as switcher after all nine lookups; if it is not a ContentSwitcherView
      // the cast throws before the constructor runs.
      ContentSwitcherView switcher = (ContentSwitcherView) rootView;

      return new FragmentBankLoginPsd2Binding((ContentSwitcherView) rootView, bankLoginSubtitle,
          bankLoginTitle, contentView, errorTextView, header, hintLayout, inputLayout, nextButton,
          scrollview, switcher);
    }
    // For example, with bankLoginSubtitle and bankLoginTitle found but contentView absent, id
    // equals R.id.contentView and the message ends in its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
