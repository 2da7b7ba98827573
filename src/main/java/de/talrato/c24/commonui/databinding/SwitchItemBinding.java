/*
 * Binds the switch_item layout, whose children are merged straight into a caller-supplied parent.
 * inflate attaches those children to the parent, resolves nine required views by id in a fixed
 * order, and passes them to the private constructor. The views run from a constraint barrier
 * through text, icon, progress, switch and separator views. The first id that is not found aborts
 * the call with a NullPointerException that names it. The binding's root is the parent itself, so
 * getRoot returns the caller's container.
 */
package de.talrato.c24.commonui.databinding;

import de.c24.bankapp.R;
import androidx.viewbinding.ViewBindings;

public final class SwitchItemBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Holds the parent given to inflate; the layout's views sit directly inside it.
   */
  public final android.view.View rootView;

  public final android.widget.TextView content;

  public final android.widget.TextView errorText;

  public final androidx.appcompat.widget.AppCompatImageView infoCircle;

  public final android.widget.ProgressBar progressBar;

  public final com.google.android.material.materialswitch.MaterialSwitch pushOptionToggleSwitch;

  public final android.view.View separator;

  public final android.widget.TextView subContent;

  public final de.talrato.c24.commonui.views.actionicon.ActionIconView switchIcon;

  private SwitchItemBinding(@androidx.annotation.NonNull android.view.View rootView,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.Barrier barrier,
      @androidx.annotation.NonNull android.widget.TextView content,
      @androidx.annotation.NonNull android.widget.TextView errorText,
      @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatImageView infoCircle,
      @androidx.annotation.NonNull android.widget.ProgressBar progressBar,
      @androidx.annotation.NonNull
      com.google.android.material.materialswitch.MaterialSwitch pushOptionToggleSwitch,
      @androidx.annotation.NonNull android.view.View separator,
      @androidx.annotation.NonNull android.widget.TextView subContent,
      @androidx.annotation.NonNull
      de.talrato.c24.commonui.views.actionicon.ActionIconView switchIcon) {
    this.rootView = rootView;
    this.content = content;
    this.errorText = errorText;
    this.infoCircle = infoCircle;
    this.progressBar = progressBar;
    this.pushOptionToggleSwitch = pushOptionToggleSwitch;
    this.separator = separator;
    this.subContent = subContent;
    this.switchIcon = switchIcon;
  }

  @Override
  public final android.view.View getRoot() {
    return rootView;
  }

  public static SwitchItemBinding inflate(android.view.LayoutInflater inflater,
      android.view.ViewGroup parent) {
    // A null parent is rejected up front because the merged views need a container to attach to,
    // and the lookups search that container.
    if (parent == null) {
      NullPointerException npe = new NullPointerException("parent");
      throw npe;
    }
    // The two-argument inflate attaches the children to the non-null parent, so the lookups below
    // find them inside it.
    inflater.inflate(R.layout.switch_item, parent);
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // The barrier is looked up first and is required like the rest. If it is absent, the message
      // names barrier even when other views are also missing.
      id = R.id.barrier;
      androidx.constraintlayout.widget.Barrier barrier = ViewBindings.findChildViewById(parent, R.id.barrier);;
      if (barrier == null) {
        break missingId;
      }

      id = R.id.content;
      android.widget.TextView content = ViewBindings.findChildViewById(parent, R.id.content);;
      if (content == null) {
        break missingId;
      }

      id = R.id.errorText;
      android.widget.TextView errorText = ViewBindings.findChildViewById(parent, R.id.errorText);;
      if (errorText == null) {
        break missingId;
      }

      id = R.id.infoCircle;
      androidx.appcompat.widget.AppCompatImageView infoCircle = ViewBindings.findChildViewById(parent, R.id.infoCircle);;
      if (infoCircle == null) {
        break missingId;
      }

      id = R.id.progressBar;
      android.widget.ProgressBar progressBar = ViewBindings.findChildViewById(parent, R.id.progressBar);;
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.pushOptionToggleSwitch;
      com.google.android.material.materialswitch.MaterialSwitch pushOptionToggleSwitch = ViewBindings.findChildViewById(parent, R.id.pushOptionToggleSwitch);;
      if (pushOptionToggleSwitch == null) {
        break missingId;
      }

      id = R.id.separator;
      // Typed as a plain View, so any view class that carries this id satisfies the lookup.
      android.view.View separator = ViewBindings.findChildViewById(parent, R.id.separator);;
      if (separator == null) {
        break missingId;
      }

      id = R.id.subContent;
      android.widget.TextView subContent = ViewBindings.findChildViewById(parent, R.id.subContent);;
      if (subContent == null) {
        break missingId;
      }

      id = R.id.switchIcon;
      de.talrato.c24.commonui.views.actionicon.ActionIconView switchIcon = ViewBindings.findChildViewById(parent, R.id.switchIcon);;
      if (switchIcon == null) {
        break missingId;
      }

      // The parent becomes the root, since the merged layout has no root view of its own.
      return new SwitchItemBinding(parent, barrier, content, errorText, infoCircle,
          progressBar, pushOptionToggleSwitch, separator, subContent, switchIcon);
    }
    // id holds whichever id the break came from. For example, if every earlier view was found but
    // subContent was not, id is the subContent id and its name goes into the message.
    String missingId = parent.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
