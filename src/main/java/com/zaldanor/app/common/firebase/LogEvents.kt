/*
 * Holds the fixed strings used for analytics logging in one object. It gathers event names grouped
 * by screen or dialog, parameter keys such as action, from and page, and plain values that go with
 * those keys. Most names follow a Screen_Element pattern, so a new event for a screen should reuse
 * that screen's prefix. All but two members are const val, which the compiler inlines into each
 * caller, so changing a value changes the logged text everywhere at the next build. The logged
 * text is the value, not the constant name, and several values are cased or worded differently
 * from their names.
 */
package com.zaldanor.app.common.firebase

/**
 * A Kotlin object, so there is a single instance and members are read as LogEvents.Name with no
 * construction or setup step.
 */
object LogEvents {

    /**
     * A parameter key rather than an event name, which is why it carries no screen prefix.
     */
    const val KeyAction = "action"

    const val Splash = "Splash"
    const val Splash_Policy = "Splash_Policy"
    const val Splash_Policy_Continue = "Splash_Policy_Continue"
    /**
     * The value does not match the constant's casing: it logs Splash_policy_privacy_policy, and
     * the next value uses lowercase terms_of_use. Any report or filter must match the value
     * string.
     */
    const val Splash_Policy_Privacy_Policy = "Splash_policy_privacy_policy"
    const val Splash_Policy_Terms_of_use = "Splash_Policy_terms_of_use"

    const val Splash_Privacy_Update = "Splash_Privacy_Update"
    const val Splash_Privacy_Update_Agree = "Splash_Privacy_Update_Agree"
    const val Splash_Privacy_Update_Disagree = "Splash_Privacy_Update_Disagree"

    const val Country_Code = "Country_Code"

    /**
     * Unlike every other member, these two values end in an underscore, so they read as prefixes.
     * Joined with a suffix such as CAMERA they would give Allow_CAMERA and Deny_CAMERA.
     */
    const val AllowPermission = "Allow_"
    const val DenyPermission = "Deny_"

    const val Home_Region_HongKong = "Home_Region_HongKong"

    //Home
    const val Home = "Home"
    const val Home_TabHome = "Home_TabHome"
    const val Home_TabCapture = "Home_TabCapture"
    const val Home_TabExplore = "Home_TabExplore"
    const val Home_TabCommunity = "Home_TabCommunity"
    const val Home_TabMe = "Home_TabMe"

    const val Home_ViewTime = "Home_ViewTime"

    const val Home_Gallery = "Home_Gallery"
    const val Home_Capture = "Home_Capture"
    const val Home_TellFriends = "Home_TellFriends"

    //开始识别
    const val Capture = "Capture"
    //Capture
    const val ActionSwitch = "Switch"
    const val Capture_Close = "Capture_Close"
    const val Capture_Capture = "Capture_Capture"
    const val Capture_Album = "Capture_Album"
    const val Capture_Crop = "Capture_Crop"
    const val Capture_Wifi = "Capture_Wifi"
    const val Capture_Flash = "Capture_Flash"
    const val Capture_Data = "Capture_Data"
    const val Capture_ReChoose = "Capture_ReChoose"
    const val Capture_Zoom = "Capture_Zoom"
    const val Capture_TapFocus = "Capture_TapFocus"

    const val VIP_TURNINGPAGE_BUTTON_STATUS = "VIP_turningpage_button_status"

    /**
     * Unlike the const vals, this is a var with a private setter. Only code inside this object may
     * reassign it, and each reader gets the current value at run time instead of an inlined copy.
     * Nothing in this object reassigns it, so it stays Result.
     */
    var PAGE_RESULT = "Result"
        private set

    //Result
    const val Result_ViewTime = "Result_ViewTime"
    const val Result_Close = "Result_Close"
    const val Result_ZoomRawImage = "Result_ZoomRawImage"
    const val Result_Retake = "Result_Retake"
    const val Result_SuggestName = "Result_SuggestName"
    const val Result_Card = "Result_Card"
    const val Result_AskForHelp = "Result_AskForHelp"

    const val Result_Top1 = "Result_Top1"
    const val Result_Top2 = "Result_Top2"
    const val Result_Top3 = "Result_Top3"
    const val Result_NotTop1 = "Result_NotTop1"

    const val Result_NoResultRetake = "Result_NoResultRetake"
    const val Result_QuitIdentifying = "Result_QuitIdentifying"
    /**
     * These are listed among the Result events but lack the Result_ prefix. Their values match the
     * constant names exactly.
     */
    const val TurningPageA = "TurningPageA"
    const val TurningPageB = "TurningPageB"
    const val TurningPageRetain = "TurningPageRetain"

    /**
     * Uses the same pattern as PAGE_RESULT: it is read at run time, can only be set inside this
     * object, and holds Info.
     */
    var PAGE_INFO = "Info"
        private set

    const val Info_Once = "Info_Once"
    const val Info_Close = "Info_Close"
    const val Info_Retake = "Info_Retake"
    const val Info_GalleryItem = "Info_GalleryItem"
    const val Info_Wiki = "Info_Wiki"
    const val Info_ZoomImage = "Info_ZoomImage"
    const val Info_ZoomRawImage = "Info_ZoomRawImage"
    const val Info_Share = "Info_Share"
    const val Info_SuggestName = "Info_SuggestName"
    const val Info_SlideDown = "Info_SlideDown"
    const val Info_TabDetail = "Info_TabDetail"
    const val Info_TabGallery = "Info_TabGallery"
    const val Info_SlideImageOnce = "Info_SlideImageOnce"
    const val Info_SlideImage = "Info_SlideImage"
    const val Info_AskForHelp = "Info_AskForHelp"
    const val Info_ViewTimeGallery = "Info_ViewTimeGallery"
    const val Info_ViewTimeDetail = "Info_ViewTimeDetail"

    const val WpDetail = "WpDetail"
    const val WpDetail_Like = "WpDetail_Like"
    const val WpDetail_Share = "WpDetail_Share"
    const val WpDetail_Close = "WpDetail_Close"


    //Explore
    const val Explore = "explore"
    const val Explore_Detail = "Explore_Detail"
    const val Explore_Locate = "Explore_Locate"
    const val Explore_Leaderboard = "Explore_Leaderboard"
    const val Explore_ViewTime = "Explore_ViewTime"
    const val Explore_Refresh = "Explore_Refresh"
    const val Explore_Marker = "Explore_Marker"

    //排行榜
    const val Leaderboard_Return = "Leaderboard_Return"
    const val Leaderboard_TopObservers = "Leaderboard_TopObservers"
    const val Leaderboard_TopObservers_ShowAll = "Leaderboard_TopObservers_ShowAll"
    const val Leaderboard_TopIdentifiers = "Leaderboard_TopIdentifiers"
    const val Leaderboard_TopIdentifiers_ShowAll = "Leaderboard_TopIdentifiers_ShowAll"

    //Community
    const val Community = "Community"
    const val Community_ViewTime = "Community_ViewTime"
    const val Community_Detail = "Community_Detail"
    const val Community_Like = "Community_Like"
    const val Community_Comment = "Community_Comment"
    const val Community_Share = "Community_Share"
    const val Community_More_Share = "Community_More_Share"
    const val Community_More_Report = "Community_More_Report"
    /**
     * The value starts with lowercase community, unlike the Community_ events above it. A
     * case-sensitive prefix match on Community_ would therefore miss this event.
     */
    const val Community_SuggestName = "community_SuggestName"

    //大图
    const val Detail = "Detail"
    const val Detail_Close = "Detail_Close"
    const val Detail_TabDetail = "Detail_TabDetail"
    const val Detail_TabGallery = "Detail_TabGallery"
    const val Detail_Wiki = "Detail_Wiki"
    const val Detail_ZoomImage = "Detail_ZoomImage"
    const val Detail_Like = "Detail_Like"
    const val Detail_Comment = "Detail_Comment"
    const val Detail_Share = "Detail_Share"
    const val Detail_ViewTimeInfo = "Detail_ViewTimeInfo"
    const val Detail_ViewTimeGallery = "Detail_ViewTimeGallery"
    const val Detail_SuggestName = "Detail_SuggestName"
    const val Detail_GalleryItem = "Detail_GalleryItem"

    //Unknownw状态下的大图
    const val UnknownDetail = "UnknownDetail"
    const val UnknownDetail_Close = "UnknownDetail_Close"
    const val UnknownDetail_Vote = "UnknownDetail_Vote"
    const val UnknownDetail_IKnownName = "UnknownDetail_IKnownName"
    const val UnknownDetail_Comment = "UnknownDetail_Comment"
    const val UnknownDetail_Like = "UnknownDetail_Like"
    const val UnknownDetail_Share = "UnknownDetail_Share"
    const val UnknownDetail_ZoomImage = "UnknownDetail_ZoomImage"
    const val UnknownDetail_TabDetail = "UnknownDetail_TabDetail"
    const val UnknownDetail_TabGallery = "UnknownDetail_TabGallery"

    //Garden（Me）
    const val Me = "Me"
    const val Me_Profile = "Me_Profile"
    const val Me_Capture = "Me_Capture"
    const val Me_PremiumCenter = "Me_PremiumCenter"
    const val Me_Notifications = "Me_Notifications"
    const val Me_Settings = "Me_Settings"
    const val Me_Share = "Me_Share"
    const val Me_ItemDetail = "Me_ItemDetail"
    const val Me_DeleteItem = "Me_DeleteItem"
    const val Me_DeleteItemConfirm = "Me_DeleteItemConfirm"

    //Wallpaper
    const val WallpaperList = "WallpaperList"
    const val WallpaperList_Close = "WallpaperList_Close"
    const val WallpaperList_Like = "WallpaperList_Like"
    const val WallpaperList_Share = "WallpaperList_Share"
    const val WallpaperList_ViewTime = "WallpaperList_ViewTime"
    const val WallpaperList_Detail = "WallpaperList_Detail"

    //Premium
    const val Premium = "Premium"
    const val PremiumCenter = "PremiumCenter"
    const val PremiumCenter_Close = "PremiumCenter_Close"
    const val VIPSupport_Send = "VIPSupport_Send"

    //Login
    const val Settings_SignIn = "Settings_SignIn"

    //Settings
    const val Settings = "Settings"
    const val Settings_Close = "Settings_Close"
    const val Settings_Account = "Settings_Account"
    const val Settings_Profile = "Settings_Profile"
    const val Settings_Language = "Settings_Language"
    const val Settings_Feedback = "Settings_Feedback"
    const val Settings_Terms = "Settings_Terms"
    const val Settings_Privacy = "Settings_Privacy"
    const val Settings_About = "Settings_About"
    const val Settings_Rate = "Settings_Rate"
    const val Settings_VipSupport = "Settings_VipSupport"
    const val Settings_MapAuth = "Settings_MapAuth"

    //支付cvs
    const val PremiumCenter_VIPSupport = "PremiumCenter_VIPSupport"

    const val RateStarDialog = "RateStarDialog"
    const val SuggestNameDialog = "SuggestNameDialog"
    const val SuggestName_Close = "SuggestName_Close"
    const val SuggestName_Submit = "SuggestName_Submit"

    const val RequestRatingDialog = "RequestRatingDialog"
    const val RequestRatingDialog_Rate = "RequestRatingDialog_Rate"
    const val RequestRatingDialog_NoThanks = "RequestRatingDialog_NoThanks"

    const val CommentInputDialog = "CommentInputDialog"
    const val CommentInputDialog_Comment = "CommentInputDialog_Comment"

    const val CommentInputDialog_Close = "CommentInputDialog_Close"
    /**
     * Both the prefix and the casing differ from the constant name: VIP_ABTEST_VARIABLE logs
     * ABtest_Variable.
     */
    const val VIP_ABTEST_VARIABLE = "ABtest_Variable"
    const val VIP_Click_Purchase_Button = "VIP_Click_Purchase_Button"
    /**
     * The value ends in lowercase success, while the restore events below use Success.
     */
    const val VIP_Payment_Success = "VIP_Payment_success"
    const val VIP_Restore = "VIP_Restore"
    const val VIP_Restore_Success = "VIP_Restore_Success"
    const val VIP_Restore_Failure = "VIP_Restore_Failure"
    const val Premium_Skip = "Premium_Skip"

    //付费点相关
    const val from_First_Launch = "First_Launch"
    const val from_Taking_Photo = "Taking_Photo_goPremium"
    const val from_Mainpage_goPremium = "goPremium_on_Mainpage"
    const val from_Wallpaper = "Wallpaper"
    const val from_Mepage_go_premium = "goPremium_on_Mepage"

    /**
     * These are keys rather than events. Their values are the plain words from and page, while
     * VIP_PRODUCT_TYPE logs Vip_product_type.
     */
    const val VIP_BD_FROM = "from"
    const val VIP_BD_PAGE_TYPE = "page"
    const val VIP_PRODUCT_TYPE = "Vip_product_type"

    //Arg
    const val ARG_OPEN = "open"
    const val ARG_CLOSE = "close"
}
