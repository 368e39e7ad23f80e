/*
 * Wraps the item_scientific_section layout so callers get its container LinearLayout as a field
 * instead of looking it up. The overloads without a component fetch DataBindingUtil's default
 * component and pass it to the deprecated overloads. Those hand R.layout.item_scientific_section
 * to ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast the returned binding to this
 * type.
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

public abstract class ItemScientificSectionBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor and never changed, so it names the same view object for the
   * binding's whole lifetime.
   */
  @NonNull
  public final android.widget.LinearLayout llScientificItemContainer;

  /**
   * Only subclasses call this; _localFieldCount is how many observable fields the base class
   * should track, and the view is stored as given.
   */
  protected ItemScientificSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llScientificItemContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llScientificItemContainer = llScientificItemContainer;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ItemScientificSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemScientificSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemScientificSectionBinding>inflateInternal(inflater, R.layout.item_scientific_section, root, attachToRoot, component);
  }

  @NonNull
  public static ItemScientificSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Always inflates with no parent, so the caller must add the returned root view to a hierarchy
   * itself.
   */
  @Deprecated
  @NonNull
  public static ItemScientificSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemScientificSectionBinding>inflateInternal(inflater, R.layout.item_scientific_section, null, false, component);
  }

  public static ItemScientificSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result of ViewDataBinding.bind for this layout id is cast straight to this type.
   */
  @Deprecated
  public static ItemScientificSectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemScientificSectionBinding)bind(component, view, R.layout.item_scientific_section);
  }
}
