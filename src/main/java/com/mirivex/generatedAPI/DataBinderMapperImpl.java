/*
 * Maps layout ids and binding-variable ids to data binding objects and names for the androidx data
 * binding runtime. Both getDataBinder overloads translate the incoming layout id through
 * INTERNAL_LAYOUT_ID_LOOKUP, and only then inspect the view's tag. getLayoutId and
 * convertBrIdToString read two nested lookup tables that are initialised on first use. The layout
 * tables hold no entries, so every binder lookup returns null and every tag resolves to 0.
 * Variable ids 0 to 176 resolve to their property names. collectDependencies gives the runtime one
 * further mapper to consult.
 */
package com.mirivex.generatedAPI;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Translates a caller's layout id into a local switch key. It is built with no entries, so get
   * returns its default of 0 for every id.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A result of 0 means the layout is unknown here, which skips the tag check and falls through
    // to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts. A known layout inflated without a tag fails fast
      // with a RuntimeException rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    // Reached for unknown layouts and for any known key that the switch does not handle.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array yields null before any lookup, so views[0] below is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked; the other roots in the array are not examined.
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
    // A null tag maps to 0, the same result as an unknown tag, so callers test a single sentinel.
    if (tag == null) {
      return 0;
    }
    // A missing key gives null from the map, and the ternary turns it into 0 rather than unboxing
    // null, which would throw a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int id) {
    // SparseArray.get returns null for ids without an entry. For example, id 20 gives "id", while
    // id 177 or -1 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(id);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on every call, so a caller changing it does not affect later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base adapters mapper from the androidx data binding library is listed so the runtime
    // consults it alongside this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeping the id-to-name table in a nested class means it is filled only when sKeys is first
   * touched, under Java's class initialisation rules.
   */
  private static class InnerBrLookup {
    /**
     * 178 is only the initial capacity. The block below inserts 177 entries, keys 0 through 176,
     * each key exactly once.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(178);

    static {
      // Key 0 is "_all", and the keys then rise by one per name with no gaps, so an entry's
      // position in the block equals its key.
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
   * The tag-to-layout table is held in its own holder class and is also initialised on first
   * access. It holds no entries, so getLayoutId returns 0 for any non-null tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
