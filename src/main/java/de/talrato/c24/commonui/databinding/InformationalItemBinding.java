/*
 * Binds the views of the informational_item layout, which is inflated directly into a
 * caller-supplied parent instead of producing its own root. After a null check, inflate adds the
 * layout's content to parent and searches parent for the content, icon, subtitle and text
 * container views by id in order. If all are found, parent itself becomes the binding's root; the
 * first missing id raises a NullPointerException naming it.
 */
package de.talrato.c24.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.htmltextview.HtmlTextView;

public final class InformationalItemBinding implements ViewBinding {
  /**
   * This is the parent passed to inflate, not a view created from the layout, so getRoot hands
   * back the caller's own container.
   */
  public final View rootView;

  public final HtmlTextView content;

  public final AppCompatImageView icon;

  public final TextView subTitle;

  private InformationalItemBinding(@NonNull View rootView, @NonNull HtmlTextView content,
      @NonNull AppCompatImageView icon, @NonNull TextView subTitle, @NonNull LinearLayout textContainer) {
    this.rootView = rootView;
    this.content = content;
    this.icon = icon;
    this.subTitle = subTitle;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * The lookups search all of parent's descendants, so parent should not already hold other views
   * with these ids; an earlier match would be returned instead of the newly inflated one.
   */
  public static InformationalItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // An explicit check, because parent is both the inflation target and the lookup base. A null
    // parent fails here with the message "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout is inflated straight into the parent, which serves as the binding's root.
    inflater.inflate(R.layout.informational_item, parent);
    int id;
    // The id is set before each lookup so that a missing view can be reported by name.
    missingId: {
      id = R.id.content;
      // The HtmlTextView cast throws ClassCastException if the view with this id has another type.
      // A null result instead takes the missing-view path.
      HtmlTextView content = (HtmlTextView) ViewBindings.findChildViewById(parent, R.id.content);
      if (content == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(parent, R.id.icon);
      if (icon == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = (TextView) ViewBindings.findChildViewById(parent, R.id.subTitle);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.textContainer;
      LinearLayout textContainer = (LinearLayout) ViewBindings.findChildViewById(parent, R.id.textContainer);
      if (textContainer == null) {
        break missingId;
      }

      // parent is passed as the root; the layout's inflated views stay as children of it.
      return new InformationalItemBinding(parent, content, icon, subTitle, textContainer);
    }
    // Resources come from parent, since no separate root view exists. The message carries the
    // first missing id in package:id/name form.
    String missingId = parent.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
