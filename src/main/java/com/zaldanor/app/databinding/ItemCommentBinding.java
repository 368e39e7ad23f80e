/*
 * Gives typed access to the eight id-bearing views of the item_comment layout: two image views, a
 * linear layout, four text views and a plain view. It also offers static factories that inflate
 * that layout or wrap an existing tree. Factories without a component argument supply
 * DataBindingUtil's default component and forward to their component-taking overloads. Those
 * overloads pass R.layout.item_comment to ViewDataBinding, which builds the matching subclass. All
 * eight fields are final and set once in the constructor.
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

public abstract class ItemCommentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivAvatar;

  @NonNull
  public final android.widget.ImageView ivGoldenLeaf;

  @NonNull
  public final android.widget.LinearLayout llImageContainer;

  @NonNull
  public final android.widget.TextView tvComment;

  @NonNull
  public final android.widget.TextView tvNickname;

  @NonNull
  public final android.widget.TextView tvReply;

  @NonNull
  public final android.widget.TextView tvTime;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final android.view.View vBackground;

  /**
   * The parameter order must match the order in which the concrete subclass casts its bindings
   * array; the four TextView parameters share one type, so swapping two of them would still
   * compile and run but would point fields at the wrong views.
   */
  protected ItemCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivAvatar,
      android.widget.ImageView ivGoldenLeaf,
      android.widget.LinearLayout llImageContainer,
      android.widget.TextView tvComment,
      android.widget.TextView tvNickname,
      android.widget.TextView tvReply,
      android.widget.TextView tvTime,
      android.view.View vBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivGoldenLeaf = ivGoldenLeaf;
    this.llImageContainer = llImageContainer;
    this.tvComment = tvComment;
    this.tvNickname = tvNickname;
    this.tvReply = tvReply;
    this.tvTime = tvTime;
    this.vBackground = vBackground;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout parameters, the usual choice for list rows.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding class is created; the type argument only shapes
    // the return type.
    return ViewDataBinding.<ItemCommentBinding>inflateInternal(inflater, R.layout.item_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root has no parent layout parameters until the caller
    // adds it somewhere.
    return ViewDataBinding.<ItemCommentBinding>inflateInternal(inflater, R.layout.item_comment, null, false, component);
  }

  public static ItemCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_comment tree, because this layout id selects the
    // binding class built for it.
    return (ItemCommentBinding)bind(component, view, R.layout.item_comment);
  }
}
