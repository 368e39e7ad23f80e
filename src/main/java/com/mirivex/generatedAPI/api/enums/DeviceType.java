/*
 * Client platforms coded 0 Android, 1 iOS, 2 web and 3 FBAPP, looked up by code or by constant
 * name.
 */
package com.mirivex.generatedAPI.api.enums;

import com.mirivex.generatedAPI.template.ParameterCheckFailException;

public enum DeviceType {
    ANDROID(0),
    IOS(1),
    WEB(2),
    FBAPP(3),

    ;

    private DeviceType(int value) {
        this.value = value;
    }

    /**
     * Compares value rather than ordinal, so fromValue(1) gives IOS and fromValue(4) throws.
     */
    public static DeviceType fromValue(int value) {
        for (DeviceType _e : DeviceType.values()) {
            if (_e.value == value) {
                return _e;
            }
        }

        throw new ParameterCheckFailException("incorrect value " + value + " for enum DeviceType");
    }

    /**
     * Requires upper-case constant names such as "ANDROID".
     */
    public static DeviceType fromName(String name) {
        for (DeviceType _e : DeviceType.values()) {
            if (_e.name().equals(name)) {
                return _e;
            }
        }

        throw new ParameterCheckFailException("incorrect name " + name + " for enum DeviceType");
    }


    /**
     * Numeric platform code.
     */
    public final int value;


}
