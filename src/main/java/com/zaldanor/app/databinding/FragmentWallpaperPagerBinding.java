/*
 * Exposes the pager screen's seven views that carry ids: download, like, lock and share icons, an
 * action row, a like counter, and a PageableRecyclerView from the app's widget package. The
 * inflate overloads end in ViewDataBinding.inflateInternal with R.layout.fragment_wallpaper_pager,
 * and the bind overloads end in ViewDataBinding.bind. The fields are final and are set once by the
 * constructor from values the subclass supplies.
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

public abstract class FragmentWallpaperPagerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivDownload;

  @NonNull
  public final android.widget.ImageView ivLike;

  @NonNull
  public final android.widget.ImageView ivLock;

  @NonNull
  public final android.widget.ImageView ivShare;

  @NonNull
  public final android.widget.LinearLayout llAction;

  /**
   * Typed as the app's PageableRecyclerView rather than a plain RecyclerView, so its own methods
   * are reachable without a cast.
   */
  @NonNull
  public final com.zaldanor.app.widget.PageableRecyclerView rv;

  @NonNull
  public final android.widget.TextView tvLikeCount;

  /**
   * The four ImageView parameters share a type, so their order must match the subclass's
   * bindings[1] to [4], or download, like, lock and share would be swapped without any error.
   */
  protected FragmentWallpaperPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivDownload,
      android.widget.ImageView ivLike,
      android.widget.ImageView ivLock,
      android.widget.ImageView ivShare,
      android.widget.LinearLayout llAction,
      com.zaldanor.app.widget.PageableRecyclerView rv,
      android.widget.TextView tvLikeCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDownload = ivDownload;
    this.ivLike = ivLike;
    this.ivLock = ivLock;
    this.ivShare = ivShare;
    this.llAction = llAction;
    this.rv = rv;
    this.tvLikeCount = tvLikeCount;
  }

  @NonNull
  public static FragmentWallpaperPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWallpaperPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWallpaperPagerBinding>inflateInternal(inflater, R.layout.fragment_wallpaper_pager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWallpaperPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWallpaperPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns an unattached root that the caller must insert into a container.
    return ViewDataBinding.<FragmentWallpaperPagerBinding>inflateInternal(inflater, R.layout.fragment_wallpaper_pager, null, false, component);
  }

  public static FragmentWallpaperPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWallpaperPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view's binding belonging to fragment_wallpaper_pager.
    return (FragmentWallpaperPagerBinding)bind(component, view, R.layout.fragment_wallpaper_pager);
  }
}
