/*
 * Wraps the fragment_leaderboard layout, exposing two TextViews and a ViewPager along with
 * naviBar. naviBar is the binding object of an included toolbar layout from the base module rather
 * than a plain view. As in the other binding classes, inflate and bind overloads without a
 * component pass the default one on to deprecated variants, which call ViewDataBinding with
 * R.layout.fragment_leaderboard. Instances are built only through those helpers or a subclass,
 * because the constructor is protected.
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

public abstract class FragmentLeaderboardBinding extends ViewDataBinding {
  @NonNull
  public final com.zaldanor.base.databinding.LayoutToolbarBinding naviBar;

  @NonNull
  public final android.widget.TextView tvIdentifiers;

  @NonNull
  public final android.widget.TextView tvObservers;

  @NonNull
  public final androidx.viewpager.widget.ViewPager vp;

  /**
   * naviBar is a nested binding, so its own views and its root are reached through that object
   * rather than through a field here.
   */
  protected FragmentLeaderboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.zaldanor.base.databinding.LayoutToolbarBinding naviBar,
      android.widget.TextView tvIdentifiers,
      android.widget.TextView tvObservers,
      androidx.viewpager.widget.ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.naviBar = naviBar;
    this.tvIdentifiers = tvIdentifiers;
    this.tvObservers = tvObservers;
    this.vp = vp;
  }

  @NonNull
  public static FragmentLeaderboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. The parent group and attach flag are passed on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLeaderboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLeaderboardBinding>inflateInternal(inflater, R.layout.fragment_leaderboard, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLeaderboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, returning a detached root.
    return ViewDataBinding.<FragmentLeaderboardBinding>inflateInternal(inflater, R.layout.fragment_leaderboard, null, false, component);
  }

  public static FragmentLeaderboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLeaderboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's layout is fragment_leaderboard, since that id keys the
    // lookup.
    return (FragmentLeaderboardBinding)bind(component, view, R.layout.fragment_leaderboard);
  }
}
