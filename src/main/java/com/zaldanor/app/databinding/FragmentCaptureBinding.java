/*
 * Exposes twelve typed view references from the fragment_capture layout and supplies the static
 * entry points that inflate it or wrap an existing root. The factories never construct the class
 * directly. Instead, inflateInternal and bind look up the concrete binding for the layout id and
 * return it cast to this type. All fields are filled once in the constructor, in the order the
 * subclass passes its mapped views, so the references are fixed once a factory returns.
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

public abstract class FragmentCaptureBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnAllowAccess;

  @NonNull
  public final android.widget.ImageView btnShot;

  @NonNull
  public final android.widget.TextView btnUnlock;

  @NonNull
  public final com.zaldanor.camera.CameraView cv;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.ImageView ivFlash;

  @NonNull
  public final android.widget.ImageView ivImage;

  @NonNull
  public final android.widget.LinearLayout llAccessContainer;

  @NonNull
  public final android.widget.LinearLayout llUnlockContainer;

  @NonNull
  public final android.widget.SeekBar seekBar;

  @NonNull
  public final android.widget.TextView tvAlbum;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final android.view.View vHeader;

  /**
   * Parameter order must match the argument order in the subclass's super call; each argument is
   * assigned to the field of the same name, and _localFieldCount is forwarded for the base class's
   * observer slots.
   */
  protected FragmentCaptureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnAllowAccess,
      android.widget.ImageView btnShot,
      android.widget.TextView btnUnlock,
      com.zaldanor.camera.CameraView cv,
      android.widget.ImageView ivClose,
      android.widget.ImageView ivFlash,
      android.widget.ImageView ivImage,
      android.widget.LinearLayout llAccessContainer,
      android.widget.LinearLayout llUnlockContainer,
      android.widget.SeekBar seekBar,
      android.widget.TextView tvAlbum,
      android.view.View vHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAllowAccess = btnAllowAccess;
    this.btnShot = btnShot;
    this.btnUnlock = btnUnlock;
    this.cv = cv;
    this.ivClose = ivClose;
    this.ivFlash = ivFlash;
    this.ivImage = ivImage;
    this.llAccessContainer = llAccessContainer;
    this.llUnlockContainer = llUnlockContainer;
    this.seekBar = seekBar;
    this.tvAlbum = tvAlbum;
    this.vHeader = vHeader;
  }

  @NonNull
  public static FragmentCaptureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the process-wide default component; attachToRoot decides whether the inflated
    // tree is added to root or root only supplies its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCaptureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The four-argument form is deprecated; the component is passed through as an Object for the
    // library to use.
    return ViewDataBinding.<FragmentCaptureBinding>inflateInternal(inflater, R.layout.fragment_capture, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCaptureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false are fixed here, so the tree is returned detached.
    return ViewDataBinding.<FragmentCaptureBinding>inflateInternal(inflater, R.layout.fragment_capture, null, false, component);
  }

  public static FragmentCaptureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCaptureBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns the base ViewDataBinding for the given layout id, and the cast
    // narrows it to this type.
    return (FragmentCaptureBinding)bind(component, view, R.layout.fragment_capture);
  }
}
