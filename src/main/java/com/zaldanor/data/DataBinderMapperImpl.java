/*
 * Answers the data binding runtime's lookups for this module: turning a layout id or tag into a
 * binding, and a property id back into its name. The module registers no layouts, so both binder
 * lookups return null and the tag lookup returns 0. The mappers returned by collectDependencies
 * are handed back as further mappers to ask. Property names come from a static table that is built
 * lazily and reverses the ids defined in BR. The tables are filled once and only read afterwards,
 * so all instances share them.
 */
package com.zaldanor.data;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Has no instance fields, so separate instances answer every lookup identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // This module declares no binding layouts of its own.
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The && short-circuits: get gives 0, so 0 > 0 is false and view.getTag() is never called. No
    // exception is thrown, and even a null view is not dereferenced.
    if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    // Null means this mapper has no binding class for the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // views[0] is read only after the null and length checks pass, so an empty or null array
    // causes no error. The table rule then keeps the test false; for example, layoutId 42 gives
    // get(42) = 0, and 0 > 0 is false.
    if (views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 is the not-found answer, returned here before any map lookup.
    if (tag == null) {
      return 0;
    }
    // The map is empty, so get yields null for every string and the method returns 0. intValue is
    // called only after the null test, which avoids an unboxing NullPointerException.
    Integer layoutId = InnerLayoutIdLookup.sKeys.get(tag);
    return layoutId != null ? layoutId.intValue() : 0;
  }

  @Override
  public String convertBrIdToString(int brId) {
    // SparseArray.get returns null for an id with no entry rather than throwing. For example, 124
    // yields "name" and -1 yields null.
    return InnerBrLookup.sKeys.get(brId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added below. Each call builds fresh instances in a
    // fresh list, so the caller owns what it gets back.
    ArrayList<DataBinderMapper> result = new ArrayList<>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zaldanor.base.DataBinderMapperImpl());
    result.add(new com.mirivex.generatedAPI.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: the JVM initialises it, and so creates the map, only when getLayoutId first
   * reads sKeys. Class initialisation is thread-safe.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<>(0);
  }

  /**
   * Same holder idiom: the 177 puts run once, on the first convertBrIdToString call, not when the
   * outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * 178 is only the initial capacity. SparseArray grows as keys are added and keeps them sorted,
     * so get is a binary search.
     */
    static final SparseArray<String> sKeys = new SparseArray<>(178);

    static {
      // Each pair must repeat the number and spelling of the matching BR constant. A mismatch
      // would make convertBrIdToString report the wrong name for that id.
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
}
