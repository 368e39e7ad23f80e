/*
 * Builds the data binding object for an inflated layout of this module once it has checked that
 * the root view's tag names that same layout. A static table turns each layout resource id into a
 * small internal id from 1 to 72. getDataBinder splits those ids into blocks of 50 and hands each
 * block to one of two switch helpers, each of which builds the matching binding class. Two holder
 * tables, filled on first use, answer reverse lookups: one maps a tag string to a layout resource
 * id, the other maps a binding id to a property name. collectDependencies returns four further
 * mappers for lookups this class does not answer.
 */
package com.zaldanor.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.app.databinding.ActivityAccountBindingImpl;
import com.zaldanor.app.databinding.ActivityBillingBindingImpl;
import com.zaldanor.app.databinding.ActivityCoreBindingImpl;
import com.zaldanor.app.databinding.ActivityDetailBindingImpl;
import com.zaldanor.app.databinding.ActivityGalleryBindingImpl;
import com.zaldanor.app.databinding.ActivityMainBindingImpl;
import com.zaldanor.app.databinding.ActivityNoticeBindingImpl;
import com.zaldanor.app.databinding.ActivitySettingBindingImpl;
import com.zaldanor.app.databinding.ActivitySplashBindingImpl;
import com.zaldanor.app.databinding.DialogCommentInputBindingImpl;
import com.zaldanor.app.databinding.DialogSelectLanguageBindingImpl;
import com.zaldanor.app.databinding.EmptyViewBindingImpl;
import com.zaldanor.app.databinding.FragmentAboutBindingImpl;
import com.zaldanor.app.databinding.FragmentAccountBindingImpl;
import com.zaldanor.app.databinding.FragmentBillingABindingImpl;
import com.zaldanor.app.databinding.FragmentBillingBBindingImpl;
import com.zaldanor.app.databinding.FragmentCaptureBindingImpl;
import com.zaldanor.app.databinding.FragmentCommonVerticalListDialogBindingImpl;
import com.zaldanor.app.databinding.FragmentCommunityBindingImpl;
import com.zaldanor.app.databinding.FragmentCropBindingImpl;
import com.zaldanor.app.databinding.FragmentDataManageBindingImpl;
import com.zaldanor.app.databinding.FragmentDetailBindingImpl;
import com.zaldanor.app.databinding.FragmentExploreBindingImpl;
import com.zaldanor.app.databinding.FragmentFeedbackBindingImpl;
import com.zaldanor.app.databinding.FragmentHomeBindingImpl;
import com.zaldanor.app.databinding.FragmentImagePagerBindingImpl;
import com.zaldanor.app.databinding.FragmentInfoBindingImpl;
import com.zaldanor.app.databinding.FragmentItemPagerBindingImpl;
import com.zaldanor.app.databinding.FragmentLeaderboardBindingImpl;
import com.zaldanor.app.databinding.FragmentListBindingImpl;
import com.zaldanor.app.databinding.FragmentLoginBindingImpl;
import com.zaldanor.app.databinding.FragmentMainBindingImpl;
import com.zaldanor.app.databinding.FragmentMeBindingImpl;
import com.zaldanor.app.databinding.FragmentNoMatchBindingImpl;
import com.zaldanor.app.databinding.FragmentPolicyBindingImpl;
import com.zaldanor.app.databinding.FragmentPremiumBindingImpl;
import com.zaldanor.app.databinding.FragmentPremiumCenterBindingImpl;
import com.zaldanor.app.databinding.FragmentPrivacyBindingImpl;
import com.zaldanor.app.databinding.FragmentPrivacyUpdateBindingImpl;
import com.zaldanor.app.databinding.FragmentProfileBindingImpl;
import com.zaldanor.app.databinding.FragmentResetPasswordBindingImpl;
import com.zaldanor.app.databinding.FragmentResultBindingImpl;
import com.zaldanor.app.databinding.FragmentSettingBindingImpl;
import com.zaldanor.app.databinding.FragmentSignUpBindingImpl;
import com.zaldanor.app.databinding.FragmentSplashBindingImpl;
import com.zaldanor.app.databinding.FragmentSummaryBindingImpl;
import com.zaldanor.app.databinding.FragmentVipSupportBindingImpl;
import com.zaldanor.app.databinding.FragmentWallpaperListBindingImpl;
import com.zaldanor.app.databinding.FragmentWallpaperPagerBindingImpl;
import com.zaldanor.app.databinding.IdentifyErrorViewBindingImpl;
import com.zaldanor.app.databinding.IdentifyingViewBindingImpl;
import com.zaldanor.app.databinding.ItemCommentBindingImpl;
import com.zaldanor.app.databinding.ItemCommentEmptyBindingImpl;
import com.zaldanor.app.databinding.ItemDescriptionBindingImpl;
import com.zaldanor.app.databinding.ItemFlowerImageBindingImpl;
import com.zaldanor.app.databinding.ItemGalleryBindingImpl;
import com.zaldanor.app.databinding.ItemScientificItemBindingImpl;
import com.zaldanor.app.databinding.ItemScientificSectionBindingImpl;
import com.zaldanor.app.databinding.ItemSectionTitleBindingImpl;
import com.zaldanor.app.databinding.ItemSuggestionBindingImpl;
import com.zaldanor.app.databinding.LayoutCheckEmailBindingImpl;
import com.zaldanor.app.databinding.LayoutConfirmPasswordBindingImpl;
import com.zaldanor.app.databinding.LayoutCreatePasswordBindingImpl;
import com.zaldanor.app.databinding.LayoutResetPasswordBindingImpl;
import com.zaldanor.app.databinding.LayoutServiceAndPrivacyBindingImpl;
import com.zaldanor.app.databinding.LayoutServiceAndPrivacyPremiumBindingImpl;
import com.zaldanor.app.databinding.LayoutSignUpBindingImpl;
import com.zaldanor.app.databinding.LayoutVipPortraitBindingImpl;
import com.zaldanor.app.databinding.ListItemRankItemBindingImpl;
import com.zaldanor.app.databinding.MapInfoWindowViewBindingImpl;
import com.zaldanor.app.databinding.MapMarkerViewBindingImpl;
import com.zaldanor.app.databinding.WidgetInfoSummaryViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Apart from the static tables, this class holds no state and has no instance fields, so one
 * instance can serve any number of lookups. The tables are filled during class initialization, and
 * the shown code only reads them afterwards.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids run from 1 with no gaps and follow the alphabetical order of the layout names,
   * the same order as the switch cases. No constant uses 0, because SparseIntArray.get returns 0
   * for a missing key, and getDataBinder reads 0 as a layout this module does not know.
   */
  private static final int LAYOUT_ACTIVITYACCOUNT = 1;

  private static final int LAYOUT_ACTIVITYBILLING = 2;

  private static final int LAYOUT_ACTIVITYCORE = 3;

  private static final int LAYOUT_ACTIVITYDETAIL = 4;

  private static final int LAYOUT_ACTIVITYGALLERY = 5;

  private static final int LAYOUT_ACTIVITYMAIN = 6;

  private static final int LAYOUT_ACTIVITYNOTICE = 7;

  private static final int LAYOUT_ACTIVITYSETTING = 8;

  private static final int LAYOUT_ACTIVITYSPLASH = 9;

  private static final int LAYOUT_DIALOGCOMMENTINPUT = 10;

  private static final int LAYOUT_DIALOGSELECTLANGUAGE = 11;

  private static final int LAYOUT_EMPTYVIEW = 12;

  private static final int LAYOUT_FRAGMENTABOUT = 13;

  private static final int LAYOUT_FRAGMENTACCOUNT = 14;

  private static final int LAYOUT_FRAGMENTBILLINGA = 15;

  private static final int LAYOUT_FRAGMENTBILLINGB = 16;

  private static final int LAYOUT_FRAGMENTCAPTURE = 17;

  private static final int LAYOUT_FRAGMENTCOMMONVERTICALLISTDIALOG = 18;

  private static final int LAYOUT_FRAGMENTCOMMUNITY = 19;

  private static final int LAYOUT_FRAGMENTCROP = 20;

  private static final int LAYOUT_FRAGMENTDATAMANAGE = 21;

  private static final int LAYOUT_FRAGMENTDETAIL = 22;

  private static final int LAYOUT_FRAGMENTEXPLORE = 23;

  private static final int LAYOUT_FRAGMENTFEEDBACK = 24;

  private static final int LAYOUT_FRAGMENTHOME = 25;

  private static final int LAYOUT_FRAGMENTIMAGEPAGER = 26;

  private static final int LAYOUT_FRAGMENTINFO = 27;

  private static final int LAYOUT_FRAGMENTITEMPAGER = 28;

  private static final int LAYOUT_FRAGMENTLEADERBOARD = 29;

  private static final int LAYOUT_FRAGMENTLIST = 30;

  private static final int LAYOUT_FRAGMENTLOGIN = 31;

  private static final int LAYOUT_FRAGMENTMAIN = 32;

  private static final int LAYOUT_FRAGMENTME = 33;

  private static final int LAYOUT_FRAGMENTNOMATCH = 34;

  private static final int LAYOUT_FRAGMENTPOLICY = 35;

  private static final int LAYOUT_FRAGMENTPREMIUM = 36;

  private static final int LAYOUT_FRAGMENTPREMIUMCENTER = 37;

  private static final int LAYOUT_FRAGMENTPRIVACY = 38;

  private static final int LAYOUT_FRAGMENTPRIVACYUPDATE = 39;

  private static final int LAYOUT_FRAGMENTPROFILE = 40;

  private static final int LAYOUT_FRAGMENTRESETPASSWORD = 41;

  private static final int LAYOUT_FRAGMENTRESULT = 42;

  private static final int LAYOUT_FRAGMENTSETTING = 43;

  private static final int LAYOUT_FRAGMENTSIGNUP = 44;

  private static final int LAYOUT_FRAGMENTSPLASH = 45;

  private static final int LAYOUT_FRAGMENTSUMMARY = 46;

  private static final int LAYOUT_FRAGMENTVIPSUPPORT = 47;

  private static final int LAYOUT_FRAGMENTWALLPAPERLIST = 48;

  /**
   * Id 49 is the second-to-last id served by internalGetViewDataBinding0. In integer division, (49
   * - 1) / 50 = 0.
   */
  private static final int LAYOUT_FRAGMENTWALLPAPERPAGER = 49;

  /**
   * Id 50 is the last id served by internalGetViewDataBinding0, since (50 - 1) / 50 = 0 in integer
   * division. The split between the two helpers falls right after this constant.
   */
  private static final int LAYOUT_IDENTIFYERRORVIEW = 50;

  /**
   * Id 51 is the first id served by internalGetViewDataBinding1, since (51 - 1) / 50 = 1. If a
   * constant near this boundary is renumbered, its case must move to the helper the formula now
   * picks. Otherwise getDataBinder reaches a switch with no matching case and returns null.
   */
  private static final int LAYOUT_IDENTIFYINGVIEW = 51;

  private static final int LAYOUT_ITEMCOMMENT = 52;

  private static final int LAYOUT_ITEMCOMMENTEMPTY = 53;

  private static final int LAYOUT_ITEMDESCRIPTION = 54;

  private static final int LAYOUT_ITEMFLOWERIMAGE = 55;

  private static final int LAYOUT_ITEMGALLERY = 56;

  private static final int LAYOUT_ITEMSCIENTIFICITEM = 57;

  private static final int LAYOUT_ITEMSCIENTIFICSECTION = 58;

  private static final int LAYOUT_ITEMSECTIONTITLE = 59;

  private static final int LAYOUT_ITEMSUGGESTION = 60;

  private static final int LAYOUT_LAYOUTCHECKEMAIL = 61;

  private static final int LAYOUT_LAYOUTCONFIRMPASSWORD = 62;

  private static final int LAYOUT_LAYOUTCREATEPASSWORD = 63;

  private static final int LAYOUT_LAYOUTRESETPASSWORD = 64;

  private static final int LAYOUT_LAYOUTSERVICEANDPRIVACY = 65;

  private static final int LAYOUT_LAYOUTSERVICEANDPRIVACYPREMIUM = 66;

  private static final int LAYOUT_LAYOUTSIGNUP = 67;

  private static final int LAYOUT_LAYOUTVIPPORTRAIT = 68;

  private static final int LAYOUT_LISTITEMRANKITEM = 69;

  private static final int LAYOUT_MAPINFOWINDOWVIEW = 70;

  private static final int LAYOUT_MAPMARKERVIEW = 71;

  /**
   * This is the highest internal id, and (72 - 1) / 50 = 1, so the second helper covers 51 through
   * 72. A layout given id 101 or above would produce method index 2, and the switch in
   * getDataBinder has no case for that index.
   */
  private static final int LAYOUT_WIDGETINFOSUMMARYVIEW = 72;

  /**
   * Maps each R.layout resource id to its internal id. The initial capacity of 72 equals the
   * number of puts in the static block, so the array does not need to grow while that block runs.
   * A resource id that is not a key reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(72);

  static {
    // The static block runs once, during class initialization, before any method can read the
    // table. Each R.layout id is paired with the constant whose case builds its binding. A wrong
    // pair would send the layout to another case, where the tag comparison would fail and throw.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account, LAYOUT_ACTIVITYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_billing, LAYOUT_ACTIVITYBILLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_core, LAYOUT_ACTIVITYCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detail, LAYOUT_ACTIVITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gallery, LAYOUT_ACTIVITYGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice, LAYOUT_ACTIVITYNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_comment_input, LAYOUT_DIALOGCOMMENTINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_language, LAYOUT_DIALOGSELECTLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_view, LAYOUT_EMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_billing_a, LAYOUT_FRAGMENTBILLINGA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_billing_b, LAYOUT_FRAGMENTBILLINGB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_capture, LAYOUT_FRAGMENTCAPTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_common_vertical_list_dialog, LAYOUT_FRAGMENTCOMMONVERTICALLISTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_community, LAYOUT_FRAGMENTCOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_crop, LAYOUT_FRAGMENTCROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_data_manage, LAYOUT_FRAGMENTDATAMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail, LAYOUT_FRAGMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_explore, LAYOUT_FRAGMENTEXPLORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback, LAYOUT_FRAGMENTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image_pager, LAYOUT_FRAGMENTIMAGEPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_info, LAYOUT_FRAGMENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_item_pager, LAYOUT_FRAGMENTITEMPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_leaderboard, LAYOUT_FRAGMENTLEADERBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list, LAYOUT_FRAGMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me, LAYOUT_FRAGMENTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_no_match, LAYOUT_FRAGMENTNOMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_policy, LAYOUT_FRAGMENTPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_premium, LAYOUT_FRAGMENTPREMIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_premium_center, LAYOUT_FRAGMENTPREMIUMCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_privacy, LAYOUT_FRAGMENTPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_privacy_update, LAYOUT_FRAGMENTPRIVACYUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reset_password, LAYOUT_FRAGMENTRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_result, LAYOUT_FRAGMENTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up, LAYOUT_FRAGMENTSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_summary, LAYOUT_FRAGMENTSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vip_support, LAYOUT_FRAGMENTVIPSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallpaper_list, LAYOUT_FRAGMENTWALLPAPERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallpaper_pager, LAYOUT_FRAGMENTWALLPAPERPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.identify_error_view, LAYOUT_IDENTIFYERRORVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.identifying_view, LAYOUT_IDENTIFYINGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment, LAYOUT_ITEMCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_empty, LAYOUT_ITEMCOMMENTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_description, LAYOUT_ITEMDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_flower_image, LAYOUT_ITEMFLOWERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gallery, LAYOUT_ITEMGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scientific_item, LAYOUT_ITEMSCIENTIFICITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scientific_section, LAYOUT_ITEMSCIENTIFICSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_section_title, LAYOUT_ITEMSECTIONTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_suggestion, LAYOUT_ITEMSUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_check_email, LAYOUT_LAYOUTCHECKEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_confirm_password, LAYOUT_LAYOUTCONFIRMPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_create_password, LAYOUT_LAYOUTCREATEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_reset_password, LAYOUT_LAYOUTRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_service_and_privacy, LAYOUT_LAYOUTSERVICEANDPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_service_and_privacy_premium, LAYOUT_LAYOUTSERVICEANDPRIVACYPREMIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sign_up, LAYOUT_LAYOUTSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_vip_portrait, LAYOUT_LAYOUTVIPPORTRAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_rank_item, LAYOUT_LISTITEMRANKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_info_window_view, LAYOUT_MAPINFOWINDOWVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_marker_view, LAYOUT_MAPMARKERVIEW);
    // This is the last of 72 pairs. Five places list the same layouts: the constants, these puts,
    // the switch cases and InnerLayoutIdLookup. Adding a layout means touching all five, plus the
    // initial capacities.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_info_summary_view, LAYOUT_WIDGETINFOSUMMARYVIEW);
  }

  /**
   * Serves internal ids 1 through 50. Each case accepts the view only when its tag equals the
   * exact string for that layout, and then constructs the matching binding from the component and
   * the root view. Any other tag throws IllegalArgumentException with the layout name and the
   * received tag. An id with no case here leaves the switch and yields null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
    // The switch is on the internal id, not on the raw resource id, so the case labels are small
    // consecutive constants rather than R.layout values.
    switch(internalId) {
      case  LAYOUT_ACTIVITYACCOUNT: {
        // The string literal is the receiver of equals. A tag that is not a String, or any other
        // string, therefore compares false and falls through to the throw without a cast error.
        // getDataBinder has already rejected a null tag.
        if ("layout/activity_account_0".equals(tag)) {
          // Example: getDataBinder receives R.layout.activity_account. The lookup yields 1, and (1
          // - 1) / 50 = 0 selects this helper. The tag "layout/activity_account_0" matches, and
          // this constructor gets the same component and root view the caller passed in.
          return new ActivityAccountBindingImpl(component, view);
        }
        // Reached when the layout id and the view's tag disagree, for instance a root tagged
        // "layout/activity_main_0" passed with the activity_account layout id. The message carries
        // the received tag so a mismatch can be traced.
        throw new IllegalArgumentException("The tag for activity_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBILLING: {
        if ("layout/activity_billing_0".equals(tag)) {
          return new ActivityBillingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_billing is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCORE: {
        if ("layout/activity_core_0".equals(tag)) {
          return new ActivityCoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_core is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDETAIL: {
        if ("layout/activity_detail_0".equals(tag)) {
          return new ActivityDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGALLERY: {
        if ("layout/activity_gallery_0".equals(tag)) {
          return new ActivityGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gallery is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTICE: {
        if ("layout/activity_notice_0".equals(tag)) {
          return new ActivityNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOMMENTINPUT: {
        if ("layout/dialog_comment_input_0".equals(tag)) {
          return new DialogCommentInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_comment_input is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTLANGUAGE: {
        if ("layout/dialog_select_language_0".equals(tag)) {
          return new DialogSelectLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_language is invalid. Received: " + tag);
      }
      case  LAYOUT_EMPTYVIEW: {
        if ("layout/empty_view_0".equals(tag)) {
          return new EmptyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTABOUT: {
        if ("layout/fragment_about_0".equals(tag)) {
          return new FragmentAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCOUNT: {
        if ("layout/fragment_account_0".equals(tag)) {
          return new FragmentAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBILLINGA: {
        if ("layout/fragment_billing_a_0".equals(tag)) {
          return new FragmentBillingABindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_billing_a is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBILLINGB: {
        if ("layout/fragment_billing_b_0".equals(tag)) {
          return new FragmentBillingBBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_billing_b is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCAPTURE: {
        if ("layout/fragment_capture_0".equals(tag)) {
          return new FragmentCaptureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_capture is invalid. Received: " + tag);
      }
      // This tag has the same shape as every other case: the layout file name between "layout/"
      // and "_0". A longer name changes nothing, because the match is an exact string comparison.
      case  LAYOUT_FRAGMENTCOMMONVERTICALLISTDIALOG: {
        if ("layout/fragment_common_vertical_list_dialog_0".equals(tag)) {
          return new FragmentCommonVerticalListDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_common_vertical_list_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMUNITY: {
        if ("layout/fragment_community_0".equals(tag)) {
          return new FragmentCommunityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_community is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCROP: {
        if ("layout/fragment_crop_0".equals(tag)) {
          return new FragmentCropBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_crop is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDATAMANAGE: {
        if ("layout/fragment_data_manage_0".equals(tag)) {
          return new FragmentDataManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_data_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDETAIL: {
        if ("layout/fragment_detail_0".equals(tag)) {
          return new FragmentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXPLORE: {
        if ("layout/fragment_explore_0".equals(tag)) {
          return new FragmentExploreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_explore is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFEEDBACK: {
        if ("layout/fragment_feedback_0".equals(tag)) {
          return new FragmentFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIMAGEPAGER: {
        if ("layout/fragment_image_pager_0".equals(tag)) {
          return new FragmentImagePagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_image_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINFO: {
        if ("layout/fragment_info_0".equals(tag)) {
          return new FragmentInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTITEMPAGER: {
        if ("layout/fragment_item_pager_0".equals(tag)) {
          return new FragmentItemPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_item_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLEADERBOARD: {
        if ("layout/fragment_leaderboard_0".equals(tag)) {
          return new FragmentLeaderboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_leaderboard is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIST: {
        if ("layout/fragment_list_0".equals(tag)) {
          return new FragmentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAIN: {
        if ("layout/fragment_main_0".equals(tag)) {
          return new FragmentMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTME: {
        if ("layout/fragment_me_0".equals(tag)) {
          return new FragmentMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOMATCH: {
        if ("layout/fragment_no_match_0".equals(tag)) {
          return new FragmentNoMatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_no_match is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOLICY: {
        if ("layout/fragment_policy_0".equals(tag)) {
          return new FragmentPolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_policy is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPREMIUM: {
        if ("layout/fragment_premium_0".equals(tag)) {
          return new FragmentPremiumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_premium is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPREMIUMCENTER: {
        if ("layout/fragment_premium_center_0".equals(tag)) {
          return new FragmentPremiumCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_premium_center is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRIVACY: {
        if ("layout/fragment_privacy_0".equals(tag)) {
          return new FragmentPrivacyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_privacy is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRIVACYUPDATE: {
        if ("layout/fragment_privacy_update_0".equals(tag)) {
          return new FragmentPrivacyUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_privacy_update is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILE: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new FragmentProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRESETPASSWORD: {
        if ("layout/fragment_reset_password_0".equals(tag)) {
          return new FragmentResetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reset_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRESULT: {
        if ("layout/fragment_result_0".equals(tag)) {
          return new FragmentResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_result is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTING: {
        if ("layout/fragment_setting_0".equals(tag)) {
          return new FragmentSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNUP: {
        if ("layout/fragment_sign_up_0".equals(tag)) {
          return new FragmentSignUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_up is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPLASH: {
        if ("layout/fragment_splash_0".equals(tag)) {
          return new FragmentSplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUMMARY: {
        if ("layout/fragment_summary_0".equals(tag)) {
          return new FragmentSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIPSUPPORT: {
        if ("layout/fragment_vip_support_0".equals(tag)) {
          return new FragmentVipSupportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vip_support is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWALLPAPERLIST: {
        if ("layout/fragment_wallpaper_list_0".equals(tag)) {
          return new FragmentWallpaperListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wallpaper_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWALLPAPERPAGER: {
        if ("layout/fragment_wallpaper_pager_0".equals(tag)) {
          return new FragmentWallpaperPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wallpaper_pager is invalid. Received: " + tag);
      }
      // This is the last case in this helper, id 50. The following id, 51, is handled in
      // internalGetViewDataBinding1.
      case  LAYOUT_IDENTIFYERRORVIEW: {
        if ("layout/identify_error_view_0".equals(tag)) {
          return new IdentifyErrorViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for identify_error_view is invalid. Received: " + tag);
      }
    }
    // Reached only for an internalId with no case above. getDataBinder sends ids 1 to 50 here, and
    // with the current constants each of them has a case.
    return null;
  }

  /**
   * Serves internal ids 51 through 72 with the same pattern as internalGetViewDataBinding0. An
   * exact tag match constructs the binding, any other tag throws IllegalArgumentException, and an
   * id without a case yields null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // This is the first id of this helper, 51. getDataBinder routes it here because (51 - 1) /
      // 50 = 1.
      case  LAYOUT_IDENTIFYINGVIEW: {
        if ("layout/identifying_view_0".equals(tag)) {
          return new IdentifyingViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for identifying_view is invalid. Received: " + tag);
      }
      // Example: R.layout.item_comment looks up to 52, and (52 - 1) / 50 = 1 selects this helper.
      // A tag of "layout/item_comment_0" builds ItemCommentBindingImpl. The tag
      // "layout/item_comment_empty_0" throws here, even though it belongs to the next case, 53.
      case  LAYOUT_ITEMCOMMENT: {
        if ("layout/item_comment_0".equals(tag)) {
          return new ItemCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMENTEMPTY: {
        if ("layout/item_comment_empty_0".equals(tag)) {
          return new ItemCommentEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDESCRIPTION: {
        if ("layout/item_description_0".equals(tag)) {
          return new ItemDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_description is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFLOWERIMAGE: {
        if ("layout/item_flower_image_0".equals(tag)) {
          return new ItemFlowerImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_flower_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGALLERY: {
        if ("layout/item_gallery_0".equals(tag)) {
          return new ItemGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gallery is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCIENTIFICITEM: {
        if ("layout/item_scientific_item_0".equals(tag)) {
          return new ItemScientificItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_scientific_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCIENTIFICSECTION: {
        if ("layout/item_scientific_section_0".equals(tag)) {
          return new ItemScientificSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_scientific_section is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSECTIONTITLE: {
        if ("layout/item_section_title_0".equals(tag)) {
          return new ItemSectionTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_section_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUGGESTION: {
        if ("layout/item_suggestion_0".equals(tag)) {
          return new ItemSuggestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_suggestion is invalid. Received: " + tag);
      }
      // Ids 61 through 64 come from the email and password layouts. Each case still matches only
      // its own exact tag, so a view from a similar layout is rejected rather than bound to the
      // wrong class.
      case  LAYOUT_LAYOUTCHECKEMAIL: {
        if ("layout/layout_check_email_0".equals(tag)) {
          return new LayoutCheckEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_check_email is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCONFIRMPASSWORD: {
        if ("layout/layout_confirm_password_0".equals(tag)) {
          return new LayoutConfirmPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_confirm_password is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCREATEPASSWORD: {
        if ("layout/layout_create_password_0".equals(tag)) {
          return new LayoutCreatePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_create_password is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRESETPASSWORD: {
        if ("layout/layout_reset_password_0".equals(tag)) {
          return new LayoutResetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_reset_password is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSERVICEANDPRIVACY: {
        if ("layout/layout_service_and_privacy_0".equals(tag)) {
          return new LayoutServiceAndPrivacyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_service_and_privacy is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSERVICEANDPRIVACYPREMIUM: {
        if ("layout/layout_service_and_privacy_premium_0".equals(tag)) {
          return new LayoutServiceAndPrivacyPremiumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_service_and_privacy_premium is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSIGNUP: {
        if ("layout/layout_sign_up_0".equals(tag)) {
          return new LayoutSignUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_sign_up is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTVIPPORTRAIT: {
        if ("layout/layout_vip_portrait_0".equals(tag)) {
          return new LayoutVipPortraitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_vip_portrait is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMRANKITEM: {
        if ("layout/list_item_rank_item_0".equals(tag)) {
          return new ListItemRankItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_rank_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MAPINFOWINDOWVIEW: {
        if ("layout/map_info_window_view_0".equals(tag)) {
          return new MapInfoWindowViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for map_info_window_view is invalid. Received: " + tag);
      }
      case  LAYOUT_MAPMARKERVIEW: {
        if ("layout/map_marker_view_0".equals(tag)) {
          return new MapMarkerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for map_marker_view is invalid. Received: " + tag);
      }
      // Id 72 is the highest current id. A layout added after it would get 73 and would still fall
      // in this helper until ids pass 100.
      case  LAYOUT_WIDGETINFOSUMMARYVIEW: {
        if ("layout/widget_info_summary_view_0".equals(tag)) {
          return new WidgetInfoSummaryViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_info_summary_view is invalid. Received: " + tag);
      }
    }
    // Reached only for an internalId with no case in this switch. getDataBinder sends ids 51 to 72
    // here, and each of them has a case with the current constants.
    return null;
  }

  /**
   * Entry point for a layout inflated as a single root view. It translates layoutId through
   * INTERNAL_LAYOUT_ID_LOOKUP and returns null for a layout this module does not know. For a known
   * layout it requires a non-null tag, then passes the internal id to the helper chosen by integer
   * division by 50. The result is that helper's binding, or null when no helper index matches.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, and no internal constant uses 0, so the two
    // outcomes cannot be confused.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An unknown layout skips the tag check entirely and falls through to return null without
    // reading the view.
    if(localizedLayoutId > 0) {
      // The tag is read once here and passed down, so the helpers compare the same object that the
      // null check below inspects.
      final Object tag = view.getTag();
      // A known layout with an untagged root fails here with a plain RuntimeException, before any
      // helper runs. Only the helpers check what the tag contains.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into groups of 50 per helper method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Internal ids 1 to 50 give index 0, and 51 to 72 give index 1. An index without a case
      // leaves the switch, and the method returns null.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Example: internal id 72 gives 71 / 50 = 1 in integer division, so it lands here.
        // Internal id 50 gives 49 / 50 = 0 and stays in the first helper.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an unknown layout, or for an internal id whose method index has no case.
    return null;
  }

  /**
   * Variant for layouts whose binding spans several root views. Null or empty input returns null
   * at once. For a layout known to this module, a first view without a tag throws. Every path that
   * does not throw returns null, because neither helper is called from this method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Testing the length first keeps views[0] below from throwing ArrayIndexOutOfBoundsException
    // on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup as the single-view method, with 0 meaning the layout is not in this
    // module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only the first view's tag is read. The remaining elements of the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that reaches this line returns null, whether the layout is known or not.
    return null;
  }

  /**
   * Reverse lookup from a tag string to a layout resource id. For example,
   * "layout/fragment_home_0" returns R.layout.fragment_home. A null tag, or any string not in
   * InnerLayoutIdLookup, returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the holder table is touched, so the call does not trigger
    // InnerLayoutIdLookup's class initialization.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys initializes that holder class and runs its
    // static block. The 72 entries are therefore built on first use, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null, which is turned into 0 here. Unboxing the null Integer directly
    // would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding id into its property name by reading InnerBrLookup; for example, 1 gives
   * "nickname" and 0 gives "_all". SparseArray.get returns null for an id that is not a key, such
   * as a negative id or one above 178. That null is passed straight back to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with getLayoutId, the first read here initializes InnerBrLookup and fills its table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call with four other DataBinderMapper instances. One comes from the
   * data binding base adapters library and three from other modules of the program. Layouts and
   * binding ids that this mapper does not cover can then be resolved by those mappers.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four adds below, so the backing array does not grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // Each call constructs fresh mapper instances and caches nothing, so how long they live is up
    // to the caller.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zaldanor.base.DataBinderMapperImpl());
    result.add(new com.zaldanor.data.DataBinderMapperImpl());
    result.add(new com.mirivex.generatedAPI.DataBinderMapperImpl());
    // The list keeps the order of the adds above. Callers receive the base adapters mapper first
    // and the other three in the order written.
    return result;
  }

  /**
   * Holder for the table that maps binding ids to names. Because it is a separate static nested
   * class, it is initialized only when convertBrIdToString first reads sKeys, not when
   * DataBinderMapperImpl itself loads.
   */
  private static class InnerBrLookup {
    /**
     * The table holds ids 0 to 178, which is 179 entries, and the initial capacity of 180 is
     * enough for all of them.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(180);

    static {
      // Id 0 is bound to "_all", the name the data binding library uses for a change notice that
      // covers every property of an object.
      sKeys.put(0, "_all");
      // Ids in this table are dense from 0 to 178 with no gaps, and each id is put once. Every id
      // in that range has exactly one name, and any id outside it has none.
      sKeys.put(1, "nickname");
      sKeys.put(2, "resourceId");
      sKeys.put(3, "parameterId");
      sKeys.put(4, "familyLatinName");
      sKeys.put(5, "flowerName");
      sKeys.put(6, "voted");
      sKeys.put(7, "collected");
      sKeys.put(8, "videoId");
      sKeys.put(9, "type");
      sKeys.put(10, "layouts");
      sKeys.put(11, "childs");
      sKeys.put(12, "htmlContent");
      sKeys.put(13, "loginLimitTimes");
      sKeys.put(14, "shareImageUrl");
      sKeys.put(15, "phylumLatinName");
      sKeys.put(16, "phylumAlias");
      sKeys.put(17, "authorUrl");
      sKeys.put(18, "libKingdom");
      sKeys.put(19, "libPhylum");
      sKeys.put(20, "id");
      sKeys.put(21, "latin");
      sKeys.put(22, "shareLimitTimes");
      sKeys.put(23, "gallery");
      sKeys.put(24, "order");
      sKeys.put(25, "deviceType");
      sKeys.put(26, "item");
      sKeys.put(27, "dictInfos");
      sKeys.put(28, "orderLatinName");
      sKeys.put(29, "commentCount");
      sKeys.put(30, "itemId");
      sKeys.put(31, "uploadDate");
      sKeys.put(32, "size");
      sKeys.put(33, "genus");
      sKeys.put(34, "phone");
      sKeys.put(35, "classifyValue");
      sKeys.put(36, "force");
      sKeys.put(37, "isMine");
      sKeys.put(38, "detailUrl");
      sKeys.put(39, "plantAllNames");
      sKeys.put(40, "shareResources");
      sKeys.put(41, "autoRenewing");
      sKeys.put(42, "status");
      sKeys.put(43, "backgroundUrl");
      sKeys.put(44, "role");
      sKeys.put(45, "signature");
      sKeys.put(46, "fromUser");
      sKeys.put(47, "displayName");
      sKeys.put(48, "phylumName");
      sKeys.put(49, "latitude");
      sKeys.put(50, "feedbackId");
      sKeys.put(51, "className");
      sKeys.put(52, "secret");
      sKeys.put(53, "snsType");
      sKeys.put(54, "nameLatin");
      sKeys.put(55, "uid");
      sKeys.put(56, "commonNames");
      sKeys.put(57, "shareContent");
      sKeys.put(58, "videoUrl");
      sKeys.put(59, "displayTagName");
      sKeys.put(60, "adLimitTimes");
      sKeys.put(61, "place");
      sKeys.put(62, "key");
      sKeys.put(63, "thumbnailUrl");
      sKeys.put(64, "nameAlias");
      sKeys.put(65, "identifyLimitTimes");
      sKeys.put(66, "sex");
      sKeys.put(67, "collectCount");
      sKeys.put(68, "summaryValues");
      sKeys.put(69, "isNewUser");
      sKeys.put(70, "userId");
      sKeys.put(71, "isVip");
      sKeys.put(72, "noticeId");
      sKeys.put(73, "url");
      sKeys.put(74, "token");
      sKeys.put(75, "kingdomAlias");
      sKeys.put(76, "headImgUrl");
      sKeys.put(77, "homepageId");
      sKeys.put(78, "shareTitle");
      sKeys.put(79, "certUrl");
      sKeys.put(80, "createTime");
      sKeys.put(81, "libClass");
      sKeys.put(82, "genusLatinName");
      sKeys.put(83, "shareSlogen");
      sKeys.put(84, "classLatinName");
      sKeys.put(85, "commentUserId");
      sKeys.put(86, "isSample");
      sKeys.put(87, "confusionPlantInfo");
      sKeys.put(88, "rankIndex");
      // Each key here is an int used as a SparseArray index, and its string is the property name.
      // The table maps in one direction only; nothing in the shown code looks up an id from a
      // name.
      sKeys.put(89, "privileges");
      sKeys.put(90, "displayTime");
      sKeys.put(91, "num");
      sKeys.put(92, "genusAlias");
      sKeys.put(93, "language");
      sKeys.put(94, "userFlowerNames");
      sKeys.put(95, "templateId");
      sKeys.put(96, "itemSuggestions");
      sKeys.put(97, "sourceUrl");
      sKeys.put(98, "picUrl");
      sKeys.put(99, "frameRate");
      sKeys.put(100, "childMatches");
      sKeys.put(101, "userFlowerNameSuggestions");
      sKeys.put(102, "voteWeight");
      sKeys.put(103, "iconUrl");
      sKeys.put(104, "isFavourite");
      sKeys.put(105, "itemNames");
      sKeys.put(106, "group");
      sKeys.put(107, "familyAlias");
      sKeys.put(108, "longitude");
      sKeys.put(109, "area");
      sKeys.put(110, "image");
      sKeys.put(111, "thumbnail");
      sKeys.put(112, "harmInfo");
      sKeys.put(113, "read");
      sKeys.put(114, "count");
      sKeys.put(115, "thumbWidth");
      sKeys.put(116, "endAt");
      sKeys.put(117, "flowerNameInfo");
      sKeys.put(118, "createWebView");
      sKeys.put(119, "certIcons");
      sKeys.put(120, "classAlias");
      sKeys.put(121, "license");
      sKeys.put(122, "displayViewTimes");
      sKeys.put(123, "flowerImages");
      sKeys.put(124, "name");
      sKeys.put(125, "shareUrl");
      sKeys.put(126, "uploadDateDescription");
      sKeys.put(127, "limitIdentifyCount");
      sKeys.put(128, "region");
      sKeys.put(129, "desc");
      sKeys.put(130, "cid");
      sKeys.put(131, "birthday");
      sKeys.put(132, "thumbHeight");
      sKeys.put(133, "flowerThumbnail");
      sKeys.put(134, "expires");
      sKeys.put(135, "familyNames");
      sKeys.put(136, "scaleLevel");
      sKeys.put(137, "genusNames");
      sKeys.put(138, "registerLimitTimes");
      sKeys.put(139, "values");
      sKeys.put(140, "buttonTitle");
      sKeys.put(141, "orderAlias");
      sKeys.put(142, "keyId");
      sKeys.put(143, "flowerLanguage");
      sKeys.put(144, "darkModeIconUrl");
      sKeys.put(145, "title");
      sKeys.put(146, "content");
      sKeys.put(147, "typeset");
      sKeys.put(148, "param");
      sKeys.put(149, "imageUrl");
      sKeys.put(150, "isRandomNickname");
      sKeys.put(151, "wikiUrl");
      sKeys.put(152, "alias");
      sKeys.put(153, "isHasTried");
      sKeys.put(154, "thumbUrl");
      sKeys.put(155, "value");
      sKeys.put(156, "productType");
      sKeys.put(157, "owner");
      sKeys.put(158, "authKey");
      sKeys.put(159, "comments");
      sKeys.put(160, "contactEmail");
      sKeys.put(161, "smallPicUrl");
      sKeys.put(162, "keyName");
      sKeys.put(163, "originalUrl");
      sKeys.put(164, "tagName");
      sKeys.put(165, "actionType");
      sKeys.put(166, "vipInfo");
      sKeys.put(167, "mainImage");
      sKeys.put(168, "speciesAlias");
      sKeys.put(169, "variable");
      sKeys.put(170, "location");
      sKeys.put(171, "disId");
      sKeys.put(172, "family");
      sKeys.put(173, "user");
      sKeys.put(174, "cmsContents");
      sKeys.put(175, "copyrightInfo");
      sKeys.put(176, "libOrder");
      sKeys.put(177, "images");
      // This is the highest id, 178, so convertBrIdToString returns null for 179 and above.
      sKeys.put(178, "viewModel");
    }
  }

  /**
   * Holder for the table that maps tag strings to layout resource ids, used by getLayoutId. Like
   * InnerBrLookup, it is initialized on the first read of sKeys rather than with the outer class.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The keys are the same exact tag strings the switch helpers compare against. A tag a helper
     * accepts therefore resolves here to the layout whose id led to that helper.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(72);

    static {
      // Each value is the R.layout id whose internal constant's case accepts this key as a tag.
      // This makes getLayoutId the inverse of the tag check in the helpers for all 72 layouts.
      sKeys.put("layout/activity_account_0", R.layout.activity_account);
      sKeys.put("layout/activity_billing_0", R.layout.activity_billing);
      sKeys.put("layout/activity_core_0", R.layout.activity_core);
      sKeys.put("layout/activity_detail_0", R.layout.activity_detail);
      sKeys.put("layout/activity_gallery_0", R.layout.activity_gallery);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_notice_0", R.layout.activity_notice);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/dialog_comment_input_0", R.layout.dialog_comment_input);
      sKeys.put("layout/dialog_select_language_0", R.layout.dialog_select_language);
      sKeys.put("layout/empty_view_0", R.layout.empty_view);
      sKeys.put("layout/fragment_about_0", R.layout.fragment_about);
      sKeys.put("layout/fragment_account_0", R.layout.fragment_account);
      sKeys.put("layout/fragment_billing_a_0", R.layout.fragment_billing_a);
      sKeys.put("layout/fragment_billing_b_0", R.layout.fragment_billing_b);
      sKeys.put("layout/fragment_capture_0", R.layout.fragment_capture);
      sKeys.put("layout/fragment_common_vertical_list_dialog_0", R.layout.fragment_common_vertical_list_dialog);
      sKeys.put("layout/fragment_community_0", R.layout.fragment_community);
      sKeys.put("layout/fragment_crop_0", R.layout.fragment_crop);
      sKeys.put("layout/fragment_data_manage_0", R.layout.fragment_data_manage);
      sKeys.put("layout/fragment_detail_0", R.layout.fragment_detail);
      sKeys.put("layout/fragment_explore_0", R.layout.fragment_explore);
      sKeys.put("layout/fragment_feedback_0", R.layout.fragment_feedback);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_image_pager_0", R.layout.fragment_image_pager);
      sKeys.put("layout/fragment_info_0", R.layout.fragment_info);
      sKeys.put("layout/fragment_item_pager_0", R.layout.fragment_item_pager);
      sKeys.put("layout/fragment_leaderboard_0", R.layout.fragment_leaderboard);
      sKeys.put("layout/fragment_list_0", R.layout.fragment_list);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/fragment_me_0", R.layout.fragment_me);
      sKeys.put("layout/fragment_no_match_0", R.layout.fragment_no_match);
      sKeys.put("layout/fragment_policy_0", R.layout.fragment_policy);
      sKeys.put("layout/fragment_premium_0", R.layout.fragment_premium);
      sKeys.put("layout/fragment_premium_center_0", R.layout.fragment_premium_center);
      sKeys.put("layout/fragment_privacy_0", R.layout.fragment_privacy);
      sKeys.put("layout/fragment_privacy_update_0", R.layout.fragment_privacy_update);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_reset_password_0", R.layout.fragment_reset_password);
      sKeys.put("layout/fragment_result_0", R.layout.fragment_result);
      sKeys.put("layout/fragment_setting_0", R.layout.fragment_setting);
      sKeys.put("layout/fragment_sign_up_0", R.layout.fragment_sign_up);
      sKeys.put("layout/fragment_splash_0", R.layout.fragment_splash);
      sKeys.put("layout/fragment_summary_0", R.layout.fragment_summary);
      sKeys.put("layout/fragment_vip_support_0", R.layout.fragment_vip_support);
      sKeys.put("layout/fragment_wallpaper_list_0", R.layout.fragment_wallpaper_list);
      sKeys.put("layout/fragment_wallpaper_pager_0", R.layout.fragment_wallpaper_pager);
      sKeys.put("layout/identify_error_view_0", R.layout.identify_error_view);
      sKeys.put("layout/identifying_view_0", R.layout.identifying_view);
      sKeys.put("layout/item_comment_0", R.layout.item_comment);
      sKeys.put("layout/item_comment_empty_0", R.layout.item_comment_empty);
      sKeys.put("layout/item_description_0", R.layout.item_description);
      sKeys.put("layout/item_flower_image_0", R.layout.item_flower_image);
      sKeys.put("layout/item_gallery_0", R.layout.item_gallery);
      sKeys.put("layout/item_scientific_item_0", R.layout.item_scientific_item);
      sKeys.put("layout/item_scientific_section_0", R.layout.item_scientific_section);
      sKeys.put("layout/item_section_title_0", R.layout.item_section_title);
      sKeys.put("layout/item_suggestion_0", R.layout.item_suggestion);
      sKeys.put("layout/layout_check_email_0", R.layout.layout_check_email);
      sKeys.put("layout/layout_confirm_password_0", R.layout.layout_confirm_password);
      sKeys.put("layout/layout_create_password_0", R.layout.layout_create_password);
      sKeys.put("layout/layout_reset_password_0", R.layout.layout_reset_password);
      sKeys.put("layout/layout_service_and_privacy_0", R.layout.layout_service_and_privacy);
      sKeys.put("layout/layout_service_and_privacy_premium_0", R.layout.layout_service_and_privacy_premium);
      sKeys.put("layout/layout_sign_up_0", R.layout.layout_sign_up);
      sKeys.put("layout/layout_vip_portrait_0", R.layout.layout_vip_portrait);
      sKeys.put("layout/list_item_rank_item_0", R.layout.list_item_rank_item);
      sKeys.put("layout/map_info_window_view_0", R.layout.map_info_window_view);
      sKeys.put("layout/map_marker_view_0", R.layout.map_marker_view);
      // This is the last of the 72 entries, matching the 72 layouts in INTERNAL_LAYOUT_ID_LOOKUP
      // and the 72 cases across both helpers.
      sKeys.put("layout/widget_info_summary_view_0", R.layout.widget_info_summary_view);
    }
  }
}
