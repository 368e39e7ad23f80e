/*
 * Shows a plant's names as three styled text lines: a main name with its family, an optional
 * also-known-as line and an optional scientific-name line. Either updateUI overload reads the same
 * name, Latin, alias and family fields from its model and passes plain strings to shared static
 * formatters. Those formatters build SpannableStringBuilders with grey labels and italic Latin
 * text. A formatter that returns null hides the matching line (GONE), and the line shows again
 * only when a later call supplies text.
 */
package com.zaldanor.app.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.zaldanor.app.R;
import com.zaldanor.app.databinding.WidgetInfoSummaryViewBinding;
import com.zaldanor.utils.app.ResUtils;
import com.mirivex.generatedAPI.api.model.FlowerNameInfo;
import com.mirivex.generatedAPI.api.model.Item;

public class InfoSummaryView extends LinearLayout {

    /**
     * Set once by init during construction, so it is non-null in every public method; it gives
     * access to tvName, tvAlias and tvScientificName.
     */
    private WidgetInfoSummaryViewBinding binding;

    /**
     * Both shorter constructors delegate to the three-argument one, so init inflates the layout
     * exactly once per instance.
     */
    public InfoSummaryView(Context context) {
        this(context, null);
    }

    public InfoSummaryView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InfoSummaryView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        // Attaching to this LinearLayout makes the inflated views children of the widget itself;
        // attrs and defStyleAttr are not read here.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.widget_info_summary_view, this, true);
    }

    public void updateUI(FlowerNameInfo flowerNameInfo) {
        // A null model returns before any view is touched, so the texts from an earlier call stay
        // on screen.
        if (flowerNameInfo == null) return;

        binding.tvName.setText(formatName(flowerNameInfo));

        // Visibility is set on every call because an earlier call may have left the alias line
        // visible.
        SpannableStringBuilder aliasBuilder = formatAllName(flowerNameInfo);
        if (aliasBuilder != null) {
            binding.tvAlias.setVisibility(VISIBLE);
            binding.tvAlias.setText(aliasBuilder);
        } else {
            binding.tvAlias.setVisibility(GONE);
        }

        // The scientific line is skipped when there is no common name or the name equals the Latin
        // name, because formatName then already shows the Latin name, in italics, as the main
        // text; for name Rose and latin Rosa the line is shown.
        if (!TextUtils.isEmpty(flowerNameInfo.getName()) && !flowerNameInfo.getName().equals(flowerNameInfo.getLatin())) {
            SpannableStringBuilder scientificBuilder = formatLatinName(flowerNameInfo);
            if (scientificBuilder != null) {
                binding.tvScientificName.setVisibility(VISIBLE);
                binding.tvScientificName.setText(scientificBuilder);
            } else {
                binding.tvScientificName.setVisibility(GONE);
            }
        } else {
            binding.tvScientificName.setVisibility(GONE);
        }
    }

    public void updateUI(Item item) {
        if (item == null) return;
        binding.tvName.setText(formatName(item));

        SpannableStringBuilder aliasBuilder = formatAllName(item);
        if (aliasBuilder != null) {
            binding.tvAlias.setVisibility(VISIBLE);
            binding.tvAlias.setText(aliasBuilder);
        } else {
            binding.tvAlias.setVisibility(GONE);
        }

        if (!TextUtils.isEmpty(item.getName()) && !item.getName().equals(item.getLatin())) {
            SpannableStringBuilder scientificBuilder = formatLatinName(item);
            if (scientificBuilder != null) {
                binding.tvScientificName.setVisibility(VISIBLE);
                binding.tvScientificName.setText(scientificBuilder);
            } else {
                binding.tvScientificName.setVisibility(GONE);
            }
        } else {
            binding.tvScientificName.setVisibility(GONE);
        }
    }


    /**
     * Keeps only the text before the first comma of familyAlias, so "Rose family, roses" becomes
     * "Rose family"; with no comma, or a comma at index 0, the alias stays whole.
     */
    private static SpannableStringBuilder formatName(FlowerNameInfo flowerNameInfo) {
        String _familyAlias = flowerNameInfo.getFamilyAlias();
        if (!TextUtils.isEmpty(_familyAlias)) {
            final int ind = _familyAlias.indexOf(",");
            if (ind > 0) {
                _familyAlias = _familyAlias.substring(0, ind);
            }
        }
        final String familyAlias = _familyAlias;
        return formatName(flowerNameInfo.getName(), flowerNameInfo.getLatin(), familyAlias, flowerNameInfo.getFamily());
    }

    @Nullable
    private static SpannableStringBuilder formatAllName(FlowerNameInfo flowerNameInfo) {
        return formatAllName(flowerNameInfo.getNameAlias());
    }

    private static SpannableStringBuilder formatLatinName(FlowerNameInfo flowerNameInfo) {
        return formatLatinName(flowerNameInfo.getLatin());
    }

    private static SpannableStringBuilder formatName(Item flowerNameInfo) {
        String _familyAlias = flowerNameInfo.getFamilyAlias();
        if (!TextUtils.isEmpty(_familyAlias)) {
            final int ind = _familyAlias.indexOf(",");
            if (ind > 0) {
                _familyAlias = _familyAlias.substring(0, ind);
            }
        }
        final String familyAlias = _familyAlias;
        return formatName(flowerNameInfo.getName(), flowerNameInfo.getLatin(), familyAlias, flowerNameInfo.getFamily());
    }

    @Nullable
    private static SpannableStringBuilder formatAllName(Item flowerNameInfo) {
        return formatAllName(flowerNameInfo.getNameAlias());
    }

    private static SpannableStringBuilder formatLatinName(Item flowerNameInfo) {
        return formatLatinName(flowerNameInfo.getLatin());
    }

    /**
     * Builds the main line from the common name, or from the Latin name when the name is empty. If
     * a family text exists, it appends ", ", a localized label, a space, and then the family
     * alias, or the family when the alias is empty.
     */
    private static SpannableStringBuilder formatName(String name, String latin, String familyAlias, String family) {
        boolean isNameEmpty = TextUtils.isEmpty(name);
        SpannableStringBuilder builder = new SpannableStringBuilder(isNameEmpty ? latin : name);
        boolean isAliasEmpty = TextUtils.isEmpty(familyAlias);
        final String fami = isAliasEmpty ? family : familyAlias;
        if (!TextUtils.isEmpty(fami)) {
            final int end, start;
            builder.append(", ");
            // start points at the space after the comma; with name "Rose" (length 4) the builder
            // is 6 long here, so start is 5.
            start = builder.length() - 1;
            builder.append(ResUtils.getString(R.string.result_base_text_a_species_of_android));
            builder.append(" ");
            // end is the index of the space after the label; with a 3-character label the builder
            // is 10 long, so end is 9, and the grey 15dp spans cover positions 5 to 8, which are
            // the leading space and the label.
            end = builder.toString().length() - 1;
            builder.append(fami);
            builder.setSpan(new AbsoluteSizeSpan(15, true), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ForegroundColorSpan(0xff999999), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Only the fallback family value is italicized, from the trailing space to the end; a
            // non-empty familyAlias stays upright.
            if (isAliasEmpty) {
                builder.setSpan(new StyleSpan(Typeface.ITALIC), end, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        // When the main text is the Latin name, italics run from 0 to latin's length, which covers
        // exactly that prefix and none of the appended family text.
        if (isNameEmpty || name.equals(latin)) {
            builder.setSpan(new StyleSpan(Typeface.ITALIC), 0, latin.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    /**
     * Returns null for an empty alias so the caller hides tvAlias; otherwise only the label and
     * colon are grey.
     */
    @Nullable
    private static SpannableStringBuilder formatAllName(String allName) {
        if (!TextUtils.isEmpty(allName)) {
            String label = ResUtils.getString(R.string.result_base_text_also_known_as_android);
            SpannableStringBuilder builder = new SpannableStringBuilder(label);
            builder.append(": ");
            // end is the index of the space after the colon; for a 3-character label the builder
            // is 5 long and end is 4, so the grey span covers the label and the colon.
            int end = builder.length() - 1;
            builder.append(allName);
            builder.setSpan(new ForegroundColorSpan(0xff999999), 0, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return builder;
        }
        return null;
    }

    private static SpannableStringBuilder formatLatinName(String latinName) {
        if (TextUtils.isEmpty(latinName)) {
            return null;
        } else {
            String label = ResUtils.getString(R.string.result_base_text_scientific_name_android);
            SpannableStringBuilder builder = new SpannableStringBuilder(label);
            builder.append(": ");
            int end = builder.length() - 1;
            builder.append(latinName);
            builder.setSpan(new ForegroundColorSpan(0xff999999), 0, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The italic span starts at end + 1, the first character after the ": " separator, so
            // only the Latin name is slanted.
            builder.setSpan(new StyleSpan(Typeface.ITALIC), end + 1, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return builder;
        }
    }
}
