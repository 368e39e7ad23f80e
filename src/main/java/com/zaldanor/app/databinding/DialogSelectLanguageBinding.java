/*
 * Exposes the language dialog's list and two text views as typed public fields, so callers can
 * reach them without looking up ids. The static inflate overloads build a view tree from the
 * dialog_select_language layout and return the binding created for it. The bind overloads wrap a
 * tree that was already inflated from that layout. Each overload without a component argument
 * forwards to its deprecated twin and passes DataBindingUtil's default component. The concrete
 * subclass supplies the views through the protected constructor.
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

public abstract class DialogSelectLanguageBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rv;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * The views arrive already found and cast by the subclass, and this constructor only stores
   * them. _localFieldCount tells the base class how many observable fields it must track.
   */
  protected DialogSelectLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rv,
      android.widget.TextView tvCancel,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogSelectLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the new tree is added to root straight away. When it is false,
    // root only supplies layout parameters, and a null root gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectLanguageBinding>inflateInternal(inflater, R.layout.dialog_select_language, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root view is detached and has
    // no parent layout parameters.
    return ViewDataBinding.<DialogSelectLanguageBinding>inflateInternal(inflater, R.layout.dialog_select_language, null, false, component);
  }

  public static DialogSelectLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the dialog_select_language id, so the view passed in must be the root
    // of a tree inflated from that layout.
    return (DialogSelectLanguageBinding)bind(component, view, R.layout.dialog_select_language);
  }
}
