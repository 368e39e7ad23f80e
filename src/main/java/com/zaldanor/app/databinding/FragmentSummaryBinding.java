/*
 * Gives typed access to the summary layout's five views that carry ids: like icon, like counter,
 * add-comment text, an action row and a RecyclerView. The inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.fragment_summary, and the bind overloads end in
 * ViewDataBinding.bind. Callers choose between creating a fresh tree and wrapping one that exists.
 * Each field is final and is assigned once in the constructor.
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

public abstract class FragmentSummaryBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivLike;

  @NonNull
  public final android.widget.LinearLayout llAction;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rv;

  @NonNull
  public final android.widget.TextView tvAddComment;

  @NonNull
  public final android.widget.TextView tvLikeCount;

  /**
   * The parameter order must match the order in which the subclass passes its cast array entries;
   * swapping the two TextView parameters would silently exchange tvAddComment and tvLikeCount.
   */
  protected FragmentSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivLike,
      android.widget.LinearLayout llAction,
      androidx.recyclerview.widget.RecyclerView rv,
      android.widget.TextView tvAddComment,
      android.widget.TextView tvLikeCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLike = ivLike;
    this.llAction = llAction;
    this.rv = rv;
    this.tvAddComment = tvAddComment;
    this.tvLikeCount = tvLikeCount;
  }

  @NonNull
  public static FragmentSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSummaryBinding>inflateInternal(inflater, R.layout.fragment_summary, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attaching, the root view comes back detached and the caller places
    // it in a container.
    return ViewDataBinding.<FragmentSummaryBinding>inflateInternal(inflater, R.layout.fragment_summary, null, false, component);
  }

  public static FragmentSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_summary.
    return (FragmentSummaryBinding)bind(component, view, R.layout.fragment_summary);
  }
}
