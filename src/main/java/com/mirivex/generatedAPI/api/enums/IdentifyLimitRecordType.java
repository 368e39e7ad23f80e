/*
 * Reasons recorded against an identification limit, namely register, login, sharing an article, an
 * algorithm identification count and ad clicks, coded 0 to 4.
 */
package com.mirivex.generatedAPI.api.enums;

import com.mirivex.generatedAPI.template.ParameterCheckFailException;

public enum IdentifyLimitRecordType {
    Register(0),
    Login(1),
    Share(2),//  用户分享文章
    Identify(3),//  算法识别计数
    Ad(4),//  用户点击广告
    ;

    private IdentifyLimitRecordType(int value) {
        this.value = value;
    }

    /**
     * Returns the constant with the given code, and 5 or above throws ParameterCheckFailException.
     */
    public static IdentifyLimitRecordType fromValue(int value) {
        for (IdentifyLimitRecordType _e : IdentifyLimitRecordType.values()) {
            if (_e.value == value) {
                return _e;
            }
        }

        throw new ParameterCheckFailException("incorrect value " + value + " for enum IdentifyLimitRecordType");
    }

    /**
     * Case-sensitive lookup on the constant name.
     */
    public static IdentifyLimitRecordType fromName(String name) {
        for (IdentifyLimitRecordType _e : IdentifyLimitRecordType.values()) {
            if (_e.name().equals(name)) {
                return _e;
            }
        }

        throw new ParameterCheckFailException("incorrect name " + name + " for enum IdentifyLimitRecordType");
    }


    /**
     * Record code, where 3 (Identify) counts algorithm identifications.
     */
    public final int value;


}
