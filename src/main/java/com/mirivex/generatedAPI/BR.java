/*
 * Maps each listed name to a fixed int value, so other code can refer to a named property by
 * number instead of by string; the class holds only static constants, with no state or behavior.
 */
package com.mirivex.generatedAPI;

/**
 * Instances carry nothing, so all use goes through the static fields; each field is a compile-time
 * constant, which Java copies into every class that reads it, so a changed value takes effect
 * elsewhere only once those classes are recompiled as well.
 */
public class BR {
    /**
     * Zero belongs to _all alone, since every other field in this class has a value of at least
     * one, so a check against _all cannot match a named entry; for example, nickname, the lowest
     * of the others, is 1.
     */
    public static final int _all = 0;

    /**
     * Fields are sorted by name, not by value, so a number says nothing about its neighbours;
     * actionType is 165, yet it sits between _all at 0 and adLimitTimes at 60.
     */
    public static final int actionType = 165;

    public static final int adLimitTimes = 60;

    public static final int alias = 152;

    public static final int area = 109;

    public static final int authKey = 158;

    public static final int authorUrl = 17;

    public static final int autoRenewing = 41;

    public static final int backgroundUrl = 43;

    public static final int birthday = 131;

    public static final int buttonTitle = 140;

    public static final int certIcons = 119;

    public static final int certUrl = 79;

    public static final int childMatches = 100;

    public static final int childs = 11;

    public static final int cid = 130;

    public static final int classAlias = 120;

    public static final int classLatinName = 84;

    public static final int className = 51;

    public static final int classifyValue = 35;

    public static final int cmsContents = 174;

    public static final int collectCount = 67;

    public static final int collected = 7;

    public static final int commentCount = 29;

    public static final int commentUserId = 85;

    public static final int comments = 159;

    public static final int commonNames = 56;

    public static final int confusionPlantInfo = 87;

    public static final int contactEmail = 160;

    public static final int content = 146;

    public static final int copyrightInfo = 175;

    public static final int count = 114;

    public static final int createTime = 80;

    public static final int createWebView = 118;

    public static final int darkModeIconUrl = 144;

    public static final int desc = 129;

    public static final int detailUrl = 38;

    public static final int deviceType = 25;

    public static final int dictInfos = 27;

    public static final int disId = 171;

    public static final int displayName = 47;

    public static final int displayTagName = 59;

    public static final int displayTime = 90;

    public static final int displayViewTimes = 122;

    public static final int endAt = 116;

    public static final int expires = 134;

    public static final int family = 172;

    public static final int familyAlias = 107;

    public static final int familyLatinName = 4;

    public static final int familyNames = 135;

    public static final int feedbackId = 50;

    public static final int flowerImages = 123;

    public static final int flowerLanguage = 143;

    public static final int flowerName = 5;

    public static final int flowerNameInfo = 117;

    public static final int flowerThumbnail = 133;

    public static final int force = 36;

    public static final int frameRate = 99;

    public static final int fromUser = 46;

    public static final int gallery = 23;

    public static final int genus = 33;

    public static final int genusAlias = 92;

    public static final int genusLatinName = 82;

    public static final int genusNames = 137;

    public static final int group = 106;

    public static final int harmInfo = 112;

    public static final int headImgUrl = 76;

    public static final int homepageId = 77;

    public static final int htmlContent = 12;

    public static final int iconUrl = 103;

    /**
     * The field called id is one more named entry with the value 20; it is not a count of the
     * other fields or an index into them.
     */
    public static final int id = 20;

    public static final int identifyLimitTimes = 65;

    public static final int image = 110;

    public static final int imageUrl = 149;

    public static final int images = 177;

    public static final int isFavourite = 104;

    public static final int isHasTried = 153;

    public static final int isMine = 37;

    public static final int isNewUser = 69;

    public static final int isRandomNickname = 150;

    public static final int isSample = 86;

    public static final int isVip = 71;

    public static final int item = 26;

    public static final int itemId = 30;

    public static final int itemNames = 105;

    public static final int itemSuggestions = 96;

    public static final int key = 62;

    public static final int keyId = 142;

    public static final int keyName = 162;

    public static final int kingdomAlias = 75;

    public static final int language = 93;

    public static final int latin = 21;

    public static final int latitude = 49;

    public static final int layouts = 10;

    public static final int libClass = 81;

    public static final int libKingdom = 18;

    public static final int libOrder = 176;

    public static final int libPhylum = 19;

    public static final int license = 121;

    public static final int limitIdentifyCount = 127;

    public static final int location = 170;

    public static final int loginLimitTimes = 13;

    public static final int longitude = 108;

    public static final int mainImage = 167;

    public static final int name = 124;

    public static final int nameAlias = 64;

    public static final int nameLatin = 54;

    /**
     * The value 1 here is the smallest after _all, so the named entries start at one rather than
     * zero.
     */
    public static final int nickname = 1;

    public static final int noticeId = 72;

    public static final int num = 91;

    public static final int order = 24;

    public static final int orderAlias = 141;

    public static final int orderLatinName = 28;

    public static final int originalUrl = 163;

    public static final int owner = 157;

    public static final int param = 148;

    public static final int parameterId = 3;

    public static final int phone = 34;

    public static final int phylumAlias = 16;

    public static final int phylumLatinName = 15;

    public static final int phylumName = 48;

    public static final int picUrl = 98;

    public static final int place = 61;

    public static final int plantAllNames = 39;

    public static final int privileges = 89;

    public static final int productType = 156;

    public static final int rankIndex = 88;

    public static final int read = 113;

    public static final int region = 128;

    public static final int registerLimitTimes = 138;

    public static final int resourceId = 2;

    public static final int role = 44;

    public static final int scaleLevel = 136;

    public static final int secret = 52;

    public static final int sex = 66;

    public static final int shareContent = 57;

    public static final int shareImageUrl = 14;

    public static final int shareLimitTimes = 22;

    public static final int shareResources = 40;

    public static final int shareSlogen = 83;

    public static final int shareTitle = 78;

    public static final int shareUrl = 125;

    public static final int signature = 45;

    public static final int size = 32;

    public static final int smallPicUrl = 161;

    public static final int snsType = 53;

    public static final int sourceUrl = 97;

    public static final int speciesAlias = 168;

    public static final int status = 42;

    public static final int summaryValues = 68;

    public static final int tagName = 164;

    public static final int templateId = 95;

    public static final int thumbHeight = 132;

    public static final int thumbUrl = 154;

    public static final int thumbWidth = 115;

    public static final int thumbnail = 111;

    public static final int thumbnailUrl = 63;

    public static final int title = 145;

    public static final int token = 74;

    public static final int type = 9;

    public static final int typeset = 147;

    public static final int uid = 55;

    public static final int uploadDate = 31;

    public static final int uploadDateDescription = 126;

    public static final int url = 73;

    public static final int user = 173;

    public static final int userFlowerNameSuggestions = 101;

    public static final int userFlowerNames = 94;

    public static final int userId = 70;

    public static final int value = 155;

    public static final int values = 139;

    public static final int variable = 169;

    public static final int videoId = 8;

    public static final int videoUrl = 58;

    /**
     * At 178, viewModel holds the largest value in the class; a name added later needs a number no
     * other field already uses, because a lookup by number cannot tell apart two names that share
     * one value.
     */
    public static final int viewModel = 178;

    public static final int vipInfo = 166;

    public static final int voteWeight = 102;

    public static final int voted = 6;

    /**
     * The last field by name, wikiUrl, has the value 151, which shows once more that the order of
     * the listing does not follow the order of the values.
     */
    public static final int wikiUrl = 151;
}
