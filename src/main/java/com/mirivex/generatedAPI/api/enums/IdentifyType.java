/*
 * How an identification was triggered, coded 0 to 3: default, tapping a flower name, tapping an
 * existing name or illustration, or choosing a recognition result.
 */
package com.mirivex.generatedAPI.api.enums;

import com.mirivex.generatedAPI.template.ParameterCheckFailException;

public enum IdentifyType {
    TypeDefault(0),//  无
    TypeClickFlowerName(1),//  点击花名称跳转
    TypeClickExist(2),//  点击已存在的花名称和花插画
    TypeSelectRecognizeResult(3),//  选定识别结果
    ;

    private IdentifyType(int value) {
        this.value = value;
    }

    /**
     * Value lookup, where codes beyond 3 throw ParameterCheckFailException.
     */
    public static IdentifyType fromValue(int value) {
        for (IdentifyType _e : IdentifyType.values()) {
            if (_e.value == value) {
                return _e;
            }
        }

        throw new ParameterCheckFailException("incorrect value " + value + " for enum IdentifyType");
    }

    /**
     * Requires the Type prefix, so "TypeDefault" resolves and "Default" throws.
     */
    public static IdentifyType fromName(String name) {
        for (IdentifyType _e : IdentifyType.values()) {
            if (_e.name().equals(name)) {
                return _e;
            }
        }

        throw new ParameterCheckFailException("incorrect name " + name + " for enum IdentifyType");
    }


    /**
     * Trigger code for each constant.
     */
    public final int value;


}
