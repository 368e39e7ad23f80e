/*
 * Provides five typed references into the fragment_crop layout, one of them a custom ImageViewer,
 * and the static inflate and bind factories for that layout. The factories return the concrete
 * subclass cast to this type. The subclass fills the final fields once, in its super call.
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

public abstract class FragmentCropBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.ImageView ivCrop;

  /**
   * Typed as ImageViewer, so that class's own methods are available without a cast.
   */
  @NonNull
  public final com.zaldanor.app.widget.ImageViewer ivImage;

  @NonNull
  public final android.widget.TextView tvAlbum;

  @NonNull
  public final android.view.View vCover;

  /**
   * Fields are assigned in parameter order, matching bindings[1] through bindings[5] in the
   * subclass.
   */
  protected FragmentCropBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivClose,
      android.widget.ImageView ivCrop,
      com.zaldanor.app.widget.ImageViewer ivImage,
      android.widget.TextView tvAlbum,
      android.view.View vCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivCrop = ivCrop;
    this.ivImage = ivImage;
    this.tvAlbum = tvAlbum;
    this.vCover = vCover;
  }

  @NonNull
  public static FragmentCropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The three-argument form uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCropBinding>inflateInternal(inflater, R.layout.fragment_crop, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCropBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree, which must be added to a parent before it is shown.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCropBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCropBinding>inflateInternal(inflater, R.layout.fragment_crop, null, false, component);
  }

  public static FragmentCropBinding bind(@NonNull View view) {
    // Intended for a view that is already the root of fragment_crop.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCropBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base binding that is returned for the layout id.
    return (FragmentCropBinding)bind(component, view, R.layout.fragment_crop);
  }
}
