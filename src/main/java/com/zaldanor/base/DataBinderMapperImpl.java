/*
 * Maps Android layout resource ids and view tags to data-binding classes for seven layouts, and
 * gives the data-binding runtime its list of dependent mappers. A layout id is first translated
 * through a static sparse table into a small local number from 1 to 7. That number picks a switch
 * case, and the view's tag must then equal that layout's "layout/..._0" string before the matching
 * binding class is built. getLayoutId goes the other way, from tag string to resource id, and
 * convertBrIdToString turns a numeric binding-variable id into its property name. All tables are
 * filled once in static initialisers and only read afterwards.
 */
package com.zaldanor.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.base.databinding.ActivityContainerBindingImpl;
import com.zaldanor.base.databinding.FragmentCommonWebBindingImpl;
import com.zaldanor.base.databinding.FragmentImageViewerBindingImpl;
import com.zaldanor.base.databinding.LayoutToolbarBindingImpl;
import com.zaldanor.base.databinding.WidgetCommonMenuBarBindingImpl;
import com.zaldanor.base.databinding.WidgetSettingItemBindingImpl;
import com.zaldanor.base.databinding.WidgetXRecyclerViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can only
   * mean the layout is not handled by this mapper.
   */
  private static final int LAYOUT_ACTIVITYCONTAINER = 1;

  private static final int LAYOUT_FRAGMENTCOMMONWEB = 2;

  private static final int LAYOUT_FRAGMENTIMAGEVIEWER = 3;

  private static final int LAYOUT_LAYOUTTOOLBAR = 4;

  private static final int LAYOUT_WIDGETCOMMONMENUBAR = 5;

  private static final int LAYOUT_WIDGETSETTINGITEM = 6;

  private static final int LAYOUT_WIDGETXRECYCLERVIEW = 7;

  /**
   * Keys are R.layout resource ids and values are the local numbers above; the initial capacity of
   * 7 matches the seven entries put in below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_container, LAYOUT_ACTIVITYCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_common_web, LAYOUT_FRAGMENTCOMMONWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image_viewer, LAYOUT_FRAGMENTIMAGEVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_common_menu_bar, LAYOUT_WIDGETCOMMONMENUBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_setting_item, LAYOUT_WIDGETSETTINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_x_recycler_view, LAYOUT_WIDGETXRECYCLERVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0 here and fails the positive test, skipping the tag check
    // entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A null tag throws a RuntimeException instead of returning null, so a known layout id
      // paired with an untagged view is treated as an error, not a miss.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with its own literal through equals, so a tag that is not a
      // String simply fails the comparison and reaches the throw.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCONTAINER: {
          // Example: R.layout.activity_container maps to 1, and the tag
          // "layout/activity_container_0" builds ActivityContainerBindingImpl. Any other tag, such
          // as another layout's tag string, throws IllegalArgumentException with the received tag
          // in the message.
          if ("layout/activity_container_0".equals(tag)) {
            return new ActivityContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_container is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMONWEB: {
          if ("layout/fragment_common_web_0".equals(tag)) {
            return new FragmentCommonWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_common_web is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMAGEVIEWER: {
          if ("layout/fragment_image_viewer_0".equals(tag)) {
            return new FragmentImageViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_image_viewer is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOOLBAR: {
          if ("layout/layout_toolbar_0".equals(tag)) {
            return new LayoutToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETCOMMONMENUBAR: {
          if ("layout/widget_common_menu_bar_0".equals(tag)) {
            return new WidgetCommonMenuBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_common_menu_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETSETTINGITEM: {
          if ("layout/widget_setting_item_0".equals(tag)) {
            return new WidgetSettingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_setting_item is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETXRECYCLERVIEW: {
          if ("layout/widget_x_recycler_view_0".equals(tag)) {
            return new WidgetXRecyclerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_x_recycler_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, because every matched
    // case above either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which keeps the views[0] access below
    // within range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; a null tag there throws just as in the single-view
      // overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same answer as for an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/layout_toolbar_0" gives R.layout.layout_toolbar, while
    // "layout/layout_toolbar_1" is not a key. That yields a null Integer, and the ternary returns
    // 0 instead of unboxing null, which would throw a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so any id outside 0 to 176 gives null; id 0
    // maps to "_all".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list with two fresh mapper instances on every call. The data-binding library's
    // base-adapters mapper comes first, followed by the mapper from another package, so callers
    // receive them in that order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.mirivex.generatedAPI.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding-variable id table whose keys run without gaps from 0 to 176, each paired with a
   * property name. Because it sits in a nested holder class, its static initialiser runs only on
   * first access to sKeys, which happens on the first convertBrIdToString call.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(178);

    static {
      sKeys.put(0, "_all");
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
    }
  }

  /**
   * Reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag string. Its seven keys are exactly the tag
   * literals that getDataBinder accepts, so getLayoutId and getDataBinder agree on which tags are
   * valid. Like InnerBrLookup, it is filled on first access, here the first getLayoutId call with
   * a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      // Each tag string maps to the same resource id that INTERNAL_LAYOUT_ID_LOOKUP uses as its
      // key for that layout. A layout added to one table must be added to both, or the two lookup
      // directions disagree.
      sKeys.put("layout/activity_container_0", R.layout.activity_container);
      sKeys.put("layout/fragment_common_web_0", R.layout.fragment_common_web);
      sKeys.put("layout/fragment_image_viewer_0", R.layout.fragment_image_viewer);
      sKeys.put("layout/layout_toolbar_0", R.layout.layout_toolbar);
      sKeys.put("layout/widget_common_menu_bar_0", R.layout.widget_common_menu_bar);
      sKeys.put("layout/widget_setting_item_0", R.layout.widget_setting_item);
      sKeys.put("layout/widget_x_recycler_view_0", R.layout.widget_x_recycler_view);
    }
  }
}
