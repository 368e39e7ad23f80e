/*
 * Holds the typed view references for the profile-editing screen: three text inputs, an avatar
 * row, a save and a sex text view, and two included layouts. The static factories inflate or bind
 * the profile layout through the data binding library. The overloads without a component supply
 * the default one and delegate to the deprecated overloads, which call the library with
 * R.layout.fragment_profile.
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

public abstract class FragmentProfileBinding extends ViewDataBinding {
  /**
   * The EditText fields are exposed directly, so callers read and write the input text themselves;
   * no binding expression touches them.
   */
  @NonNull
  public final android.widget.EditText etContactEmail;

  @NonNull
  public final android.widget.EditText etNickname;

  @NonNull
  public final android.widget.EditText etSignature;

  @NonNull
  public final android.widget.LinearLayout llAvatar;

  /**
   * Binding of the toolbar layout that comes from the base package, so the toolbar's views are
   * reached through this object.
   */
  @NonNull
  public final com.zaldanor.base.databinding.LayoutToolbarBinding naviBar;

  @NonNull
  public final android.widget.TextView tvSave;

  @NonNull
  public final android.widget.TextView tvSex;

  /**
   * Binding of the included portrait layout. It is a separate binding with its own lifecycle of
   * pending bindings.
   */
  @NonNull
  public final com.zaldanor.app.databinding.LayoutVipPortraitBinding userPortrait;

  /**
   * Only subclasses call this. The arguments arrive in the same order as the slots mapped for the
   * layout, and each final field is set exactly once.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etContactEmail,
      android.widget.EditText etNickname,
      android.widget.EditText etSignature,
      android.widget.LinearLayout llAvatar,
      com.zaldanor.base.databinding.LayoutToolbarBinding naviBar,
      android.widget.TextView tvSave,
      android.widget.TextView tvSex,
      com.zaldanor.app.databinding.LayoutVipPortraitBinding userPortrait) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContactEmail = etContactEmail;
    this.etNickname = etNickname;
    this.etSignature = etSignature;
    this.llAvatar = llAvatar;
    this.naviBar = naviBar;
    this.tvSave = tvSave;
    this.tvSex = tvSex;
    this.userPortrait = userPortrait;
  }

  /**
   * Inflates with a caller-chosen parent and attach flag, using the default component.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Returns the library-built binding. The view is attached to root only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates into a detached tree.
   */
  @Deprecated
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false means the root gets no layout params from any container.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view tree instead of inflating a new one.
   */
  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type assumes view is the root of the profile layout.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
