/*
 * Exposes the splash layout's three views that carry ids (logo image, loading bar, app-name text)
 * as typed final fields, plus static factories that either inflate R.layout.fragment_splash or
 * wrap a view tree that already exists. Both inflate paths end in ViewDataBinding.inflateInternal
 * with this layout id, and both bind paths end in ViewDataBinding.bind. The data binding library
 * therefore decides which concrete subclass is created and fills these fields.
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

public abstract class FragmentSplashBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivLogo;

  @NonNull
  public final android.widget.ProgressBar pbLoading;

  @NonNull
  public final android.widget.TextView tvAppName;

  /**
   * The base constructor registers the root view and the number of observed fields before the
   * views handed over by the subclass are stored.
   */
  protected FragmentSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivLogo,
      android.widget.ProgressBar pbLoading,
      android.widget.TextView tvAppName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.pbLoading = pbLoading;
    this.tvAppName = tvAppName;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which stays null unless something has
    // set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSplashBinding>inflateInternal(inflater, R.layout.fragment_splash, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root's layout_ attributes are not resolved
    // against a container, and the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentSplashBinding>inflateInternal(inflater, R.layout.fragment_splash, null, false, component);
  }

  public static FragmentSplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's binding belongs to fragment_splash.
    return (FragmentSplashBinding)bind(component, view, R.layout.fragment_splash);
  }
}
