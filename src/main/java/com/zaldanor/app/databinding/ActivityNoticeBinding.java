/*
 * Typed handle for the activity_notice layout. It exposes the nested binding of an included
 * toolbar layout as naviBar, two TextViews and a ViewPager, all taken from the mapped view array
 * by the subclass. The static inflate and bind overloads create the binding from
 * R.layout.activity_notice or attach it to an existing view. The forms without a component pass
 * DataBindingUtil's default component to the deprecated forms.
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

public abstract class ActivityNoticeBinding extends ViewDataBinding {
  /**
   * naviBar holds the included toolbar's own binding object rather than a View, so its views are
   * reached as naviBar's fields.
   */
  @NonNull
  public final com.zaldanor.base.databinding.LayoutToolbarBinding naviBar;

  @NonNull
  public final android.widget.TextView tvComments;

  /**
   * tvComments and tvNotice are plain views with no bound expressions here, so the calling code
   * sets their content directly.
   */
  @NonNull
  public final android.widget.TextView tvNotice;

  /**
   * The caller is responsible for giving vp an adapter; the binding only holds the reference.
   */
  @NonNull
  public final androidx.viewpager.widget.ViewPager vp;

  protected ActivityNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.zaldanor.base.databinding.LayoutToolbarBinding naviBar,
      android.widget.TextView tvComments,
      android.widget.TextView tvNotice,
      androidx.viewpager.widget.ViewPager vp) {
    // The base constructor runs first; the four fields are then assigned in the same order as the
    // parameters.
    super(_bindingComponent, _root, _localFieldCount);
    this.naviBar = naviBar;
    this.tvComments = tvComments;
    this.tvNotice = tvNotice;
    this.vp = vp;
  }

  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Creates a new view tree for activity_notice; attachToRoot true also adds it to root.
    return ViewDataBinding.<ActivityNoticeBinding>inflateInternal(inflater, R.layout.activity_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the returned root has no layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<ActivityNoticeBinding>inflateInternal(inflater, R.layout.activity_notice, null, false, component);
  }

  public static ActivityNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding resolved for this view belongs to activity_notice.
    return (ActivityNoticeBinding)bind(component, view, R.layout.activity_notice);
  }
}
