/*
 * Typed handle for the comment input dialog layout. It exposes fourteen views from the mapped
 * array: cancel, gallery and send buttons, the edit box, three image slots with their container, a
 * reply header with two texts, and count and title texts. It also holds the layout's viewModel
 * variable. setViewModel is abstract so the subclass can attach its change callbacks, while
 * getViewModel only returns the stored value. The static inflate and bind overloads create the
 * binding from R.layout.dialog_comment_input or attach it to an existing view.
 */
package com.zaldanor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.app.R;
import com.zaldanor.app.view.detail.CommentInputDialog;

public abstract class DialogCommentInputBinding extends ViewDataBinding {
  /**
   * btnCancel, btnGallery and btnSend get no click handling from the binding; the dialog code must
   * wire them.
   */
  @NonNull
  public final android.widget.TextView btnCancel;

  @NonNull
  public final android.widget.ImageView btnGallery;

  @NonNull
  public final android.widget.TextView btnSend;

  /**
   * The binding writes nothing into editComment, so the typed text is read from the view by the
   * caller.
   */
  @NonNull
  public final android.widget.EditText editComment;

  /**
   * The three image slots map one to one onto the first three entries of the view model's images
   * list. The subclass shows slot i only while the list has more than i entries and hides the
   * rest.
   */
  @NonNull
  public final android.widget.ImageView ivImage0;

  @NonNull
  public final android.widget.ImageView ivImage1;

  @NonNull
  public final android.widget.ImageView ivImage2;

  /**
   * llImages is shown only while the images list is non-empty.
   */
  @NonNull
  public final android.widget.LinearLayout llImages;

  /**
   * llReply holds the reply header and is hidden whenever toUserName is null or empty.
   */
  @NonNull
  public final android.widget.LinearLayout llReply;

  /**
   * tvImageCount shows the number of images over three, for example "1/3" for one image.
   */
  @NonNull
  public final android.widget.TextView tvImageCount;

  /**
   * tvTextNum and tvTitle are not set by the binding, so their content comes from the layout or
   * the caller.
   */
  @NonNull
  public final android.widget.TextView tvTextNum;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * tvToContent shows the view model's toContent, and tvToUserName shows toUserName with an @
   * prefix.
   */
  @NonNull
  public final android.widget.TextView tvToContent;

  @NonNull
  public final android.widget.TextView tvToUserName;

  protected DialogCommentInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnCancel,
      android.widget.ImageView btnGallery,
      android.widget.TextView btnSend,
      android.widget.EditText editComment,
      android.widget.ImageView ivImage0,
      android.widget.ImageView ivImage1,
      android.widget.ImageView ivImage2,
      android.widget.LinearLayout llImages,
      android.widget.LinearLayout llReply,
      android.widget.TextView tvImageCount,
      android.widget.TextView tvTextNum,
      android.widget.TextView tvTitle,
      android.widget.TextView tvToContent,
      android.widget.TextView tvToUserName) {
    // The base class is set up before the fourteen view fields are assigned, in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnGallery = btnGallery;
    this.btnSend = btnSend;
    this.editComment = editComment;
    this.ivImage0 = ivImage0;
    this.ivImage1 = ivImage1;
    this.ivImage2 = ivImage2;
    this.llImages = llImages;
    this.llReply = llReply;
    this.tvImageCount = tvImageCount;
    this.tvTextNum = tvTextNum;
    this.tvTitle = tvTitle;
    this.tvToContent = tvToContent;
    this.tvToUserName = tvToUserName;
  }

  // The layout's variable "viewModel".
  @Bindable
  protected CommentInputDialog.ViewModel mViewModel;

  /**
   * Implementations must also stop watching the previous model and watch the new one, or its later
   * changes would not reach the views.
   */
  public abstract void setViewModel(@Nullable CommentInputDialog.ViewModel viewModel);

  @Nullable
  public CommentInputDialog.ViewModel getViewModel() {
    // Returns null until a model is set, and after null is set.
    return mViewModel;
  }

  @NonNull
  public static DialogCommentInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCommentInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates a new tree for the dialog; attachToRoot true also adds it to root.
    return ViewDataBinding.<DialogCommentInputBinding>inflateInternal(inflater, R.layout.dialog_comment_input, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommentInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCommentInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the dialog code must add the returned root view itself.
    return ViewDataBinding.<DialogCommentInputBinding>inflateInternal(inflater, R.layout.dialog_comment_input, null, false, component);
  }

  public static DialogCommentInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommentInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the resolved binding belongs to dialog_comment_input.
    return (DialogCommentInputBinding)bind(component, view, R.layout.dialog_comment_input);
  }
}
