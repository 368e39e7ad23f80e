/*
 * Banner tap targets coded 0 web, 1 help and 2 rank, with lookups that throw instead of returning
 * null.
 */
package com.mirivex.generatedAPI.api.enums;

import com.mirivex.generatedAPI.template.ParameterCheckFailException;

public enum BannerActionType {
    Web(0),
    Help(1),//  打开帮助详情
    Rank(2),//  打开边册排行榜
    ;

    private BannerActionType(int value) {
        this.value = value;
    }

    /**
     * Matches on the value field. For example fromValue(2) yields Rank, while fromValue(3) throws
     * ParameterCheckFailException.
     */
    public static BannerActionType fromValue(int value) {
        for (BannerActionType _e : BannerActionType.values()) {
            if (_e.value == value) {
                return _e;
            }
        }

        throw new ParameterCheckFailException("incorrect value " + value + " for enum BannerActionType");
    }

    /**
     * Requires the exact constant name, such as "Help".
     */
    public static BannerActionType fromName(String name) {
        for (BannerActionType _e : BannerActionType.values()) {
            if (_e.name().equals(name)) {
                return _e;
            }
        }

        throw new ParameterCheckFailException("incorrect name " + name + " for enum BannerActionType");
    }


    /**
     * Code fixed for each constant by the private constructor.
     */
    public final int value;


}
