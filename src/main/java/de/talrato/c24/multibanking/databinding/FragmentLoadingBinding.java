/*
 * Binds a loading layout whose root is a CardView containing a Lottie animation icon, a title and
 * a message. The inflate overloads produce the root and pass it to bind. bind uses the root as the
 * card field, finds the three children by id in order, and throws a NullPointerException naming
 * the first one missing.
 */
package de.talrato.c24.multibanking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import de.talrato.c24.multibanking.R;

/**
 * Typed view binding for the {@link R.layout#fragment_loading} layout.
 */
public final class FragmentLoadingBinding implements ViewBinding {

  /**
   * Same CardView as card, exposed through getRoot.
   */
  @NonNull
  private final CardView rootView;

  /**
   * The root view of the layout.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final LottieAnimationView loadingIcon;

  @NonNull
  public final TextView loadingMessage;

  @NonNull
  public final TextView loadingTitle;

  private FragmentLoadingBinding(@NonNull CardView rootView, @NonNull CardView card,
      @NonNull LottieAnimationView loadingIcon, @NonNull TextView loadingMessage,
      @NonNull TextView loadingTitle) {
    this.rootView = rootView;
    this.card = card;
    this.loadingIcon = loadingIcon;
    this.loadingMessage = loadingMessage;
    this.loadingTitle = loadingTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it after
   * inflation.
   */
  @NonNull
  public static FragmentLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    @NonNull View root = inflater.inflate(R.layout.fragment_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoadingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is first assigned at the icon lookup; the card step before it cannot break, so id is
    // always set when the block is left.
    missingId: {
      // The root doubles as the card, so a root that is not a CardView fails with
      // ClassCastException here, before any child is searched.
      CardView card = (CardView) rootView;

      id = R.id.loadingIcon;
      LottieAnimationView loadingIcon = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (loadingIcon == null) {
        break missingId;
      }

      id = R.id.loadingMessage;
      TextView loadingMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (loadingMessage == null) {
        break missingId;
      }

      id = R.id.loadingTitle;
      TextView loadingTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (loadingTitle == null) {
        break missingId;
      }

      return new FragmentLoadingBinding((CardView) rootView, card, loadingIcon, loadingMessage,
          loadingTitle);
    }
    // Example: with the icon and message present but loadingTitle absent, id holds
    // R.id.loadingTitle and the message ends with that id's resource name.
    @NonNull String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
