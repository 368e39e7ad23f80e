/*
 * Version scopes coded 0 US, 1 Japan together with US forced update, and 2 multi-language, with
 * code and name lookups.
 */
package com.mirivex.generatedAPI.api.enums;

import com.mirivex.generatedAPI.template.ParameterCheckFailException;

public enum LimitType {
    USVersion(0),//  美国版
    JapanVersion(1),//  日本版和美国版强制更新
    MultiLanguageVersion(2),//  多语言版本
    ;

    private LimitType(int value) {
        this.value = value;
    }

    /**
     * Looks up by code, and 3 or higher throws ParameterCheckFailException.
     */
    public static LimitType fromValue(int value) {
        for (LimitType _e : LimitType.values()) {
            if (_e.value == value) {
                return _e;
            }
        }

        throw new ParameterCheckFailException("incorrect value " + value + " for enum LimitType");
    }

    /**
     * Exact constant name, so "USVersion" works and "usversion" throws.
     */
    public static LimitType fromName(String name) {
        for (LimitType _e : LimitType.values()) {
            if (_e.name().equals(name)) {
                return _e;
            }
        }

        throw new ParameterCheckFailException("incorrect name " + name + " for enum LimitType");
    }


    /**
     * Limit code.
     */
    public final int value;


}
