/*
 * Exposes the views of the fragment_info layout as typed, non-null final fields, and offers static
 * ways to get a binding either by inflating that layout or by attaching to a view already inflated
 * from it. Each overload without a component argument passes DataBindingUtil's default component
 * to its deprecated twin. That twin hands R.layout.fragment_info to the ViewDataBinding helpers,
 * which create the concrete binding. The constructor is protected, so instances come only from
 * those helpers or from a subclass that supplies every view in parameter order.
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

public abstract class FragmentInfoBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbar;

  @NonNull
  public final android.widget.TextView btnRetake;

  @NonNull
  public final android.widget.TextView btnShare;

  @NonNull
  public final android.widget.ImageView btnTop;

  @NonNull
  public final com.zaldanor.app.widget.CountView countView;

  @NonNull
  public final android.widget.FrameLayout flContent;

  @NonNull
  public final com.zaldanor.app.widget.InfoSummaryView infoSummaryView;

  @NonNull
  public final android.widget.ImageView ivRaw;

  @NonNull
  public final android.widget.LinearLayout llBottomContainer;

  @NonNull
  public final androidx.appcompat.widget.Toolbar navBar;

  @NonNull
  public final com.zaldanor.app.widget.AppTabLayout tabLayout;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 vpHeader;

  /**
   * Views arrive by position and each is stored in the field of the same name. Several parameters
   * share a type (two TextViews, two ImageViews), so passing them in the wrong order would still
   * compile but would wire the wrong view to a field.
   */
  protected FragmentInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appbar,
      android.widget.TextView btnRetake,
      android.widget.TextView btnShare,
      android.widget.ImageView btnTop,
      com.zaldanor.app.widget.CountView countView,
      android.widget.FrameLayout flContent,
      com.zaldanor.app.widget.InfoSummaryView infoSummaryView,
      android.widget.ImageView ivRaw,
      android.widget.LinearLayout llBottomContainer,
      androidx.appcompat.widget.Toolbar navBar,
      com.zaldanor.app.widget.AppTabLayout tabLayout,
      androidx.viewpager2.widget.ViewPager2 vpHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.btnRetake = btnRetake;
    this.btnShare = btnShare;
    this.btnTop = btnTop;
    this.countView = countView;
    this.flContent = flContent;
    this.infoSummaryView = infoSummaryView;
    this.ivRaw = ivRaw;
    this.llBottomContainer = llBottomContainer;
    this.navBar = navBar;
    this.tabLayout = tabLayout;
    this.vpHeader = vpHeader;
  }

  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component so callers need not hold one. The parent group, if
    // given, supplies layout params, and attachToRoot decides whether the inflated tree is added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInfoBinding>inflateInternal(inflater, R.layout.fragment_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root is detached and
    // gets no layout params from any parent.
    return ViewDataBinding.<FragmentInfoBinding>inflateInternal(inflater, R.layout.fragment_info, null, false, component);
  }

  public static FragmentInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_info, since the lookup is
    // keyed on that layout id.
    return (FragmentInfoBinding)bind(component, view, R.layout.fragment_info);
  }
}
