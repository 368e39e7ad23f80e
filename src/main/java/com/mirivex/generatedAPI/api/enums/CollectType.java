/*
 * Favourite kinds coded 0 homepage, 1 item, 2 name and 3 videos, turned back into constants by
 * code or by name.
 */
package com.mirivex.generatedAPI.api.enums;

import com.mirivex.generatedAPI.template.ParameterCheckFailException;

public enum CollectType {
    TypeHomepage(0),
    TypeItem(1),//  正常收藏
    TypeLibName(2),//  边册名称收藏
    TypeLibVideos(3),//  边册视频收藏
    ;

    private CollectType(int value) {
        this.value = value;
    }

    /**
     * Returns the first constant with a matching value. Codes 0 to 3 are distinct, so the match is
     * unique, and any other code throws.
     */
    public static CollectType fromValue(int value) {
        for (CollectType _e : CollectType.values()) {
            if (_e.value == value) {
                return _e;
            }
        }

        throw new ParameterCheckFailException("incorrect value " + value + " for enum CollectType");
    }

    /**
     * Case-sensitive name lookup that throws ParameterCheckFailException when nothing matches.
     */
    public static CollectType fromName(String name) {
        for (CollectType _e : CollectType.values()) {
            if (_e.name().equals(name)) {
                return _e;
            }
        }

        throw new ParameterCheckFailException("incorrect name " + name + " for enum CollectType");
    }


    /**
     * Public, so callers can read the code directly.
     */
    public final int value;


}
