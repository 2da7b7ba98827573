/*
 * Inflates the action_item layout into a caller-supplied parent and binds its text, icon,
 * progress, counter and separator views to typed fields. The static inflate is the only entry
 * point because the constructor is private. It attaches the layout to the parent, then resolves
 * eleven ids one after another, and each lookup must succeed before the next runs. If all of them
 * resolve, it returns a binding rooted at the parent. If any lookup fails, it throws a
 * NullPointerException carrying the resource name of the first missing id.
 */
package de.talrato.c24.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.bubbletextview.BubbleTextView;
import de.talrato.c24.commonui.views.fontawesome.FontAwesome;
import de.talrato.c24.commonui.views.htmltextview.HtmlTextView;

public final class ActionItemBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final HtmlTextView content;

  @NonNull
  public final BubbleTextView counterBubble;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final FontAwesome subTitleFontAwesomeRight;

  @NonNull
  public final TextView subTitleRight;

  @NonNull
  public final ConstraintLayout textContainer;

  /**
   * Receives every view that inflate found, in the same order as the lookups. The guideline is
   * accepted here but is not assigned to any field.
   */
  private ActionItemBinding(@NonNull View rootView, @NonNull AppCompatImageView arrow,
      @NonNull HtmlTextView content, @NonNull BubbleTextView counterBubble,
      @NonNull Guideline guideline, @NonNull AppCompatImageView icon,
      @NonNull ProgressBar progressBar, @NonNull View separator, @NonNull TextView subTitle,
      @NonNull FontAwesome subTitleFontAwesomeRight, @NonNull TextView subTitleRight,
      @NonNull ConstraintLayout textContainer) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.content = content;
    this.counterBubble = counterBubble;
    this.icon = icon;
    this.progressBar = progressBar;
    this.separator = separator;
    this.subTitle = subTitle;
    this.subTitleFontAwesomeRight = subTitleFontAwesomeRight;
    this.subTitleRight = subTitleRight;
    this.textContainer = textContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Since parent becomes the binding's root and receives the inflated views, a null parent would
    // leave no container to search or return.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching at inflate time means the returned root is parent itself, not a view created by
    // this call, so getRoot hands back the caller's own container.
    inflater.inflate(R.layout.action_item, parent);
    // On a missing view, id holds its resource id for the exception below.
    int id;
    // Each step overwrites id before its lookup, so after a break the id still names the view that
    // was not found.
    missingId: {
      id = R.id.arrow;
      AppCompatImageView arrow = ViewBindings.findChildViewById(parent, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.content;
      HtmlTextView content = ViewBindings.findChildViewById(parent, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.counterBubble;
      BubbleTextView counterBubble = ViewBindings.findChildViewById(parent, id);
      if (counterBubble == null) {
        break missingId;
      }

      // The guideline is required like every other view here: if the layout drops it, inflate
      // throws even though the binding exposes no field for it.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(parent, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(parent, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(parent, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(parent, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(parent, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.subTitleFontAwesomeRight;
      FontAwesome subTitleFontAwesomeRight = ViewBindings.findChildViewById(parent, id);
      if (subTitleFontAwesomeRight == null) {
        break missingId;
      }

      id = R.id.subTitleRight;
      TextView subTitleRight = ViewBindings.findChildViewById(parent, id);
      if (subTitleRight == null) {
        break missingId;
      }

      // The lookup order fixes which id the error reports when several are missing; for example,
      // with both icon and textContainer absent, the loop stops at icon and the message names
      // icon.
      id = R.id.textContainer;
      ConstraintLayout textContainer = ViewBindings.findChildViewById(parent, id);
      if (textContainer == null) {
        break missingId;
      }

      // Only reached when all eleven lookups returned non-null views, which is what makes the
      // @NonNull fields hold.
      return new ActionItemBinding(parent, arrow, content, counterBubble, guideline, icon,
          progressBar, separator, subTitle, subTitleFontAwesomeRight, subTitleRight, textContainer);
    }
    // getResourceName would throw its own not-found exception if id were unknown to the resources,
    // but here id always comes from one of the R.id constants above.
    String missingId = parent.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
