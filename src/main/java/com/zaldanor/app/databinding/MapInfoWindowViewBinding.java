/*
 * Exposes the map info window layout's container, image and two text views as final fields. Static
 * helpers inflate R.layout.map_info_window_view or bind an existing view of it. Each overload
 * without a component adds DataBindingUtil.getDefaultComponent() and forwards to the deprecated
 * form, which calls ViewDataBinding.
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

public abstract class MapInfoWindowViewBinding extends ViewDataBinding {
  /**
   * The LinearLayout inside the root, so changes to it leave the outer root view untouched.
   */
  @NonNull
  public final android.widget.LinearLayout cardContainer;

  @NonNull
  public final android.widget.ImageView ivGoldenLeaf;

  @NonNull
  public final android.widget.TextView tvDesc;

  @NonNull
  public final android.widget.TextView tvName;

  /**
   * The four views come in the same order as the subclass's bindings slots 1 to 4.
   */
  protected MapInfoWindowViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout cardContainer,
      android.widget.ImageView ivGoldenLeaf,
      android.widget.TextView tvDesc,
      android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardContainer = cardContainer;
    this.ivGoldenLeaf = ivGoldenLeaf;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @NonNull
  public static MapInfoWindowViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and passes the parent and attach flag through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MapInfoWindowViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null parent supplies layout parameters. attachToRoot then decides whether the window
    // view is added to it.
    return ViewDataBinding.<MapInfoWindowViewBinding>inflateInternal(inflater, R.layout.map_info_window_view, root, attachToRoot, component);
  }

  @NonNull
  public static MapInfoWindowViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MapInfoWindowViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated window is returned detached, ready
    // to be placed by the caller.
    return ViewDataBinding.<MapInfoWindowViewBinding>inflateInternal(inflater, R.layout.map_info_window_view, null, false, component);
  }

  public static MapInfoWindowViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MapInfoWindowViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds or looks up the binding for an already inflated map info window view, then casts it.
    return (MapInfoWindowViewBinding)bind(component, view, R.layout.map_info_window_view);
  }
}
