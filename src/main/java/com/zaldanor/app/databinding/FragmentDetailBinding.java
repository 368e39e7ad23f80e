/*
 * Holds typed handles to the views of the detail fragment layout and offers the static ways to
 * obtain them. Each inflate overload funnels into ViewDataBinding.inflateInternal with
 * R.layout.fragment_detail, while bind attaches to a tree that was already inflated; either way a
 * subclass for that layout fills the fields. All handles are final and assigned once in the
 * constructor, so callers can keep them for as long as they keep the binding.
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

public abstract class FragmentDetailBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;

  @NonNull
  public final com.zaldanor.app.databinding.LayoutVipPortraitBinding avatar;

  @NonNull
  public final android.widget.FrameLayout fl;

  @NonNull
  public final com.zaldanor.app.widget.InfoSummaryView infoSummaryView;

  @NonNull
  public final android.widget.ImageView ivGoldenLeaf;

  @NonNull
  public final android.widget.ImageView ivImage;

  @NonNull
  public final android.widget.ImageView ivShare;

  @NonNull
  public final android.widget.LinearLayout llBottomContainer;

  @NonNull
  public final com.zaldanor.app.widget.AppTabLayout llTab;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout srl;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView tvLocation;

  @NonNull
  public final android.widget.TextView tvNickname;

  @NonNull
  public final android.widget.TextView tvSuggestName;

  @NonNull
  public final android.widget.TextView tvUploadName;

  /**
   * The subclass passes its slots in exactly this parameter order; _localFieldCount is the number
   * of observed fields, which the subclass gives as 0.
   */
  protected FragmentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appBarLayout,
      com.zaldanor.app.databinding.LayoutVipPortraitBinding avatar,
      android.widget.FrameLayout fl,
      com.zaldanor.app.widget.InfoSummaryView infoSummaryView,
      android.widget.ImageView ivGoldenLeaf,
      android.widget.ImageView ivImage,
      android.widget.ImageView ivShare,
      android.widget.LinearLayout llBottomContainer,
      com.zaldanor.app.widget.AppTabLayout llTab,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout srl,
      androidx.appcompat.widget.Toolbar toolbar,
      android.widget.TextView tvLocation,
      android.widget.TextView tvNickname,
      android.widget.TextView tvSuggestName,
      android.widget.TextView tvUploadName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.avatar = avatar;
    this.fl = fl;
    this.infoSummaryView = infoSummaryView;
    this.ivGoldenLeaf = ivGoldenLeaf;
    this.ivImage = ivImage;
    this.ivShare = ivShare;
    this.llBottomContainer = llBottomContainer;
    this.llTab = llTab;
    this.srl = srl;
    this.toolbar = toolbar;
    this.tvLocation = tvLocation;
    this.tvNickname = tvNickname;
    this.tvSuggestName = tvSuggestName;
    this.tvUploadName = tvUploadName;
  }

  @NonNull
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default component, which is null unless one was installed through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<FragmentDetailBinding>inflateInternal(inflater, R.layout.fragment_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and no attachment, so the XML layout parameters of the root are not
    // resolved against any parent.
    return ViewDataBinding.<FragmentDetailBinding>inflateInternal(inflater, R.layout.fragment_detail, null, false, component);
  }

  public static FragmentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_detail layout; the result is cast to this
    // type with no further check here.
    return (FragmentDetailBinding)bind(component, view, R.layout.fragment_detail);
  }
}
