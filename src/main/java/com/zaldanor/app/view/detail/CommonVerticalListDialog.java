/*
 * Shows a floating dialog that lists text items vertically, separated by thin dividers, and
 * reports which position was tapped. Items and the click listener are set through chained setters
 * before the dialog is shown. onCreateDialog inflates the layout, and initView then builds one
 * TextView per item. buildCommonReportDialog presets four report reasons and turns a tapped
 * position into a report reason type.
 */
package com.zaldanor.app.view.detail;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.zaldanor.app.R;
import com.zaldanor.app.databinding.FragmentCommonVerticalListDialogBinding;
import com.mirivex.generatedAPI.api.enums.ReportReasonType;

import java.util.ArrayList;
import java.util.List;

public class CommonVerticalListDialog extends DialogFragment {

    /**
     * Read only when the dialog is created, so items added after that do not appear.
     */
    private List<ItemModel> itemModels = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    private FragmentCommonVerticalListDialogBinding binding;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_common_vertical_list_dialog, null, false);
        Dialog dialog = new Dialog(getActivity(), R.style.dialog_floating_border);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(binding.getRoot());

        initView();

        return dialog;
    }


    private void initView(){
        // Sizes are in dp scaled by density: at density 3.0 each row is 180 px, the margins 45 px
        // and each divider 3 px; at 2.75 the casts truncate the row to 165 and the divider to 2.
        float density = getResources().getDisplayMetrics().density;
        int itemHeight = (int) (60.0F * density);
        int disHeight = (int) density;
        for (int i=0; i<itemModels.size(); i++){
            // Copied to a final local so each click listener reports its own row index.
            final int target = i;
            TextView textView = new TextView(getActivity());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight));
            int margin = (int) (density * 15.0F);
            layoutParams.setMarginStart(margin);
            layoutParams.setMarginEnd(margin);
            textView.setLayoutParams(layoutParams);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setTextSize(15);
            textView.setTextColor(getResources().getColor(R.color.Grey2C2C2C));
            textView.setText(itemModels.get(i).text);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With no listener set, a tap neither reports nor dismisses.
                    if(onItemClickListener != null){
                        onItemClickListener.onItemClicked(CommonVerticalListDialog.this, target);
                        dismiss();
                    }
                }
            });

            binding.llContainer.addView(textView);

            // Dividers go only between rows, so n items get n-1 dividers.
            if(i < itemModels.size() - 1){
                View dis = new View(getActivity());
                dis.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,disHeight));
                dis.setBackgroundColor(getResources().getColor(R.color.Grey));
                binding.llContainer.addView(dis);
            }
        }

        // The background height matches rows plus dividers: four items at density 3.0 give 4*180 +
        // 3*3 = 729 px.
        binding.layoutBackgroundContainer.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,itemHeight * itemModels.size() + (itemModels.size() -1) * disHeight));
    }

    /**
     * Appends instead of replacing, so calling it twice lists both sets.
     */
    public CommonVerticalListDialog setItems(String[] items){
        for (String item:items) {
            itemModels.add(new ItemModel(item));
        }
        return this;
    }

    public CommonVerticalListDialog setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
        return this;
    }

    public static CommonVerticalListDialog buildCommonReportDialog(Context context, final OnReportItemClickListener listener){

        final String[] titles = new String[]{
                context.getString(R.string.report_alert_text_spam_iamge),
                context.getString(R.string.report_alert_text_misidentification),
                context.getString(R.string.report_alert_text_content_error),
                context.getString(R.string.report_alert_text_others)};

        // The inner listener is always set, so a tap always dismisses, even when the report
        // listener is null.
        return new CommonVerticalListDialog().setItems(titles).setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClicked(DialogFragment dialog, int position) {
                if(listener == null)
                    return;
                // Positions 0 to 2 map to the spam image, misidentification and content error
                // types; position 3, and any other, stays TypeOthers.
                int type = ReportReasonType.TypeOthers.value;
                if(position == 0){
                    type = ReportReasonType.TypeSpamImage.value;
                }else if(position == 1){
                    type = ReportReasonType.TypeMisidentification.value;
                }else if(position == 2){
                    type = ReportReasonType.TypeContentError.value;
                }
                listener.onItemClicked(dialog, titles[position], type);
            }
        });
    }

    private class ItemModel{
        String text;
        ItemModel(String text){
            this.text = text;
        }
    }

    public interface OnItemClickListener{
        void onItemClicked(DialogFragment dialog, int position);
    }

    /**
     * Receives the tapped title text along with the numeric report reason type.
     */
    public interface OnReportItemClickListener{
        void onItemClicked(DialogFragment dialog, String title, int reasonType);
    }

}
