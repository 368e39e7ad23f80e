/*
 * Shows a bottom-anchored comment input dialog that can reply to an existing comment, edit a
 * preset text, or start a new comment with up to three images. Factory methods put the reply
 * target or the preset text into the arguments. setBindings reads them once, puts the reply target
 * into the inherited content map, and wires the buttons. On send, the trimmed text and the chosen
 * image URIs go into the same map and result is set to Result_Send before dismissing; cancel
 * dismisses without setting result.
 */
package com.zaldanor.app.view.detail;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.zaldanor.app.R;
import com.zaldanor.app.databinding.DialogCommentInputBinding;
import com.zaldanor.base.activity.RuntimePermissionActivity;
import com.zaldanor.base.dialog.NPPopupDialog;
import com.zaldanor.base.utils.MaxLengthWatcher;
import com.zaldanor.imagechooser.MultiImageSelector;
import com.zaldanor.utils.permission.PermissionUtils;
import com.zaldanor.utils.permission.callback.OnGetPermissionCallback;
import com.zaldanor.utils.store.FileUtils;
import com.mirivex.generatedAPI.api.model.Comment;
import com.mirivex.generatedAPI.api.model.User;

import java.util.ArrayList;

public class CommentInputDialog extends NPPopupDialog<DialogCommentInputBinding>{

    public static final int Result_Send = 11;

    public static final String ArgToCommentId = "ToCommentId";
    public static final String ArgToComment = "toComment";
    public static final String ArgToCommentUser = "ToCommentUser";
    public static final String ArgToCommentContent = "ToCommentContent";
    public static final String ArgText = "Text";//default comment

    public static final String RESULT_MAP_TO_COMMENT_ID = "toCommentId";
    public static final String RESULT_MAP_TO_USER_ID = "toUserId";
    public static final String RESULT_MAP_TEXT = "text";
    public static final String RESULT_MAP_IMAGE_LIST = "images";

    String text = "";

    private final static int MAX_IMAGE_COUNT = 3;

    private ViewModel viewModel;

    private final String LogTag = "CommentInputDialog";

    /**
     * With a null comment no arguments are set, so setBindings skips the reply handling entirely.
     * A missing comment content is stored as an empty string.
     */
    public static CommentInputDialog newInstance(Comment toComment, PopupDismissListener listener){

        CommentInputDialog dialog = new CommentInputDialog();
        if(toComment != null) {
            Bundle bundle = new Bundle();
            bundle.putLong(ArgToCommentId, toComment.getCommentId());
            bundle.putSerializable(ArgToCommentUser, toComment.getUser());
            bundle.putString(ArgToCommentContent, toComment.getContent() != null ? toComment.getContent() : "");

            dialog.setArguments(bundle);
        }

        dialog.setDismissListener(listener);
        return dialog;
    }

    /**
     * These arguments carry only ArgText, which switches setBindings into edit mode with a
     * 60-character limit.
     */
    public static CommentInputDialog newInstance(String content, PopupDismissListener listener){
        CommentInputDialog dialog = new CommentInputDialog();
        if(content != null){
            Bundle bundle = new Bundle();
            bundle.putString(ArgText, content);
            dialog.setArguments(bundle);
        }

        dialog.setDismissListener(listener);
        return dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_comment_input;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Window gravity and full-width layout are set before the superclass inflates the content,
        // so the dialog sits along the bottom edge.
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The field is focused first so showSoftInput has a focused view; the window's soft input
        // mode also asks for the keyboard to be visible.
        binding.editComment.requestFocus();
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(binding.editComment, InputMethodManager.SHOW_IMPLICIT);
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }


    @Override
    protected void setBindings() {
        viewModel = new ViewModel();
        binding.setViewModel(viewModel);

        if (getArguments() != null) {

            // getLong returns 0 when the key is absent, so a dialog built from plain text still
            // puts 0 under RESULT_MAP_TO_COMMENT_ID.
            long toCommentId = getArguments().getLong(ArgToCommentId);
            User toUser = (User) getArguments().getSerializable(ArgToCommentUser);
            String toContent = getArguments().getString(ArgToCommentContent);
            content.put(RESULT_MAP_TO_COMMENT_ID, toCommentId);

            // Without a user, neither the target user id nor the quoted content is set, even if a
            // content string was passed.
            if (toUser != null) {
                content.put(RESULT_MAP_TO_USER_ID, toUser.getUserId());
                viewModel.toUserName.set(toUser.getNickname());
                viewModel.toContent.set(toContent);
            }

            // This local shadows the field; only a non-empty preset text is copied to the field
            // and turns on edit mode.
            String text = getArguments().getString(ArgText);
            if(!TextUtils.isEmpty(text)){
                this.text = text;
                binding.tvTitle.setText("\u7f16\u8f91");
                binding.editComment.setFilters(new InputFilter[]{
                        new InputFilter.LengthFilter(60)
                });
                // The first count is the length capped at 60, without the suffix: a 75-character
                // preset shows 60, while the watcher below later shows values such as 12/60.
                binding.tvTextNum.setText(text.length() > 60 ? ("60") : (text.length() + ""));
                binding.tvTextNum.setVisibility(View.VISIBLE);
                binding.editComment.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        binding.tvTextNum.setText(s.length() + "/60");
                    }
                });
            }

        }


        // Attached in every case, after the edit-mode watcher, so in edit mode both watchers see
        // each change.
        binding.editComment.addTextChangedListener(
                new MaxLengthWatcher(250, binding.editComment, getActivity()));


        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        binding.btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String commentContent = binding.editComment.getText().toString().trim();
                // Sending is refused only when the trimmed text is empty and no image is chosen;
                // text made only of spaces, sent with one image, goes out as an empty string.
                if (commentContent.isEmpty() && viewModel.getImages().size() <= 0) {
                    Toast.makeText(getActivity(), getString(R.string.text_comment_empty_warning), Toast.LENGTH_SHORT).show();
                } else {
                    content.put(RESULT_MAP_TEXT, commentContent);
                    // The URI list is stored, not the list of file paths.
                    content.put(RESULT_MAP_IMAGE_LIST, viewModel.uriList);

                    // result is set before dismiss, so it is already in place when the dismissal
                    // is handled.
                    result = Result_Send;
                    dismiss();
                }
            }
        });


       binding.btnGallery.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               openGallery();
           }
       });

        // The preset text is set last, after the filters and watchers are attached, so they apply
        // to it; it is empty when no ArgText was given.
        binding.editComment.setText(text);
    }

    private void openGallery(){
        // The host activity has to be a RuntimePermissionActivity, or this cast throws; the
        // selector opens only once the storage permission group is granted.
        PermissionUtils.checkPermission((RuntimePermissionActivity) getActivity(), PermissionUtils.GROUP_STORAGE, new OnGetPermissionCallback() {
            @Override
            public void onGetPermission() {
                // The current URIs are passed as the starting selection, and the count is set to
                // MAX_IMAGE_COUNT.
                MultiImageSelector.create()
                        .multi()
                        .origin(viewModel.uriList)
                        .count(MAX_IMAGE_COUNT)
                        .listener(new MultiImageSelector.SelectorListener() {
                            @Override
                            public void onResult(int resultCode, @Nullable ArrayList<Uri> uriArrayList) {
                                if(resultCode == Activity.RESULT_OK){
                                    // On RESULT_OK the returned list replaces the old selection
                                    // entirely instead of adding to it; any other result code
                                    // leaves the selection unchanged.
                                    viewModel.clearImage();
                                    for(int i = 0 ; i < uriArrayList.size(); ++i){
                                        viewModel.addImage(uriArrayList.get(i));
                                    }
                                }
                            }
                        })
                        .start(getActivity(), 17);
            }
        });

    }

    /**
     * images holds file paths and is observable; uriList holds the same entries as URIs, at the
     * same indexes, and is the list that gets sent.
     */
    public static class ViewModel extends BaseObservable{

        public ObservableField<String> toUserName = new ObservableField()   ;
        public ObservableField<String> toContent = new ObservableField();

        public ObservableList<String> images = new ObservableArrayList();
        public ArrayList<Uri> uriList = new ArrayList<>();

        @Bindable
        public ObservableList<String> getImages() {
            return images;
        }

        public void setImages(ObservableList<String> images) {
            this.images = images;
            notifyPropertyChanged(177);
        }

        public ViewModel() {

        }

        /**
         * Both lists grow together, which keeps entry i of images the path of entry i of uriList.
         */
        public void addImage(Uri imageUri) {
            uriList.add(imageUri);
            images.add(FileUtils.getFilePath(imageUri));
        }

        public void clearImage(){
            uriList.clear();
            images.clear();
        }

    }
}
