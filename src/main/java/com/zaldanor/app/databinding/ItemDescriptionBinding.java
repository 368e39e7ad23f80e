/*
 * Gives typed access to the icon, content and title views of the item_description layout, and
 * offers static factories that inflate it or wrap an existing tree. Factories without a component
 * argument pass DataBindingUtil's default component to their component-taking overloads. Those
 * overloads send R.layout.item_description to ViewDataBinding, which creates the concrete
 * subclass. The three fields are final and filled once by the constructor.
 */
package com.zaldanor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.app.R;

public abstract class ItemDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivIcon;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * tvContent comes before tvTitle, and the concrete subclass feeds them from slots 2 and 3; both
   * are TextViews, so a swapped order would run without error but would cross the two fields.
   */
  protected ItemDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivIcon,
      android.widget.TextView tvContent,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the view to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The type argument only fixes the return type; the layout id decides which binding class is
    // built.
    return ViewDataBinding.<ItemDescriptionBinding>inflateInternal(inflater, R.layout.item_description, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attachment, the inflated root has no parent layout parameters.
    return ViewDataBinding.<ItemDescriptionBinding>inflateInternal(inflater, R.layout.item_description, null, false, component);
  }

  public static ItemDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDescriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of an item_description tree, because the layout id chooses the
    // binding class.
    return (ItemDescriptionBinding)bind(component, view, R.layout.item_description);
  }
}
