/*
 * Screens or entry points a request can come from, coded 0 to 21. These include separate picture
 * and picture-text variants of the item detail, recognize-result and detail pages.
 */
package com.mirivex.generatedAPI.api.enums;

import com.mirivex.generatedAPI.template.ParameterCheckFailException;

public enum From {
    NONE(0),
    HOME_PAGE(1),
    ITEM_DETAIL(2),
    RECOGNIZE_RESULT(3),
    PERSONAL(4),
    OTHER_PERSONAL(5),
    BANNER(6),
    SETTING(7),
    FAVOURITE(8),
    PUSH(9),
    NOTICE(10),
    SEARCH(11),
    ITEM_DETAIL_PIC(12),//  图片
    ITEM_DETAIL_PICTEXT(13),//  图文
    ITEM_DETAIL_RECOGNIZE_PIC(14),//  图片
    ITEM_DETAIL_RECOGNIZE_PICTEXT(15),//  图文
    ITEM_RESULT_PIC(16),//  图片
    ITEM_RESULT_PICTEXT(17),//  图文
    ITEM_RESULT_DETAIL_PIC(18),//  图片
    ITEM_RESULT_DETAIL_PICTEXT(19),//  图文
    ACTIVITY(20),
    MAP(21),
    ;

    private From(int value) {
        this.value = value;
    }

    /**
     * Linear scan over 22 constants. For example fromValue(15) returns
     * ITEM_DETAIL_RECOGNIZE_PICTEXT, while 22 or -1 throws ParameterCheckFailException.
     */
    public static From fromValue(int value) {
        for (From _e : From.values()) {
            if (_e.value == value) {
                return _e;
            }
        }

        throw new ParameterCheckFailException("incorrect value " + value + " for enum From");
    }

    /**
     * Matches the full constant name exactly, so "ITEM_DETAIL" never matches ITEM_DETAIL_PIC.
     */
    public static From fromName(String name) {
        for (From _e : From.values()) {
            if (_e.name().equals(name)) {
                return _e;
            }
        }

        throw new ParameterCheckFailException("incorrect name " + name + " for enum From");
    }


    /**
     * Source code value.
     */
    public final int value;


}
