/*
 * App package editions, 0 for global and 1 for Japan, convertible from a code or a name.
 */
package com.mirivex.generatedAPI.api.enums;

import com.mirivex.generatedAPI.template.ParameterCheckFailException;

public enum PackageType {
    GlobalVersion(0),//  国际版
    JapanVersion(1),//  日本版
    ;

    private PackageType(int value) {
        this.value = value;
    }

    /**
     * Returns the edition for 0 or 1, and any other code throws ParameterCheckFailException.
     */
    public static PackageType fromValue(int value) {
        for (PackageType _e : PackageType.values()) {
            if (_e.value == value) {
                return _e;
            }
        }

        throw new ParameterCheckFailException("incorrect value " + value + " for enum PackageType");
    }

    /**
     * Case-sensitive name match, as in "JapanVersion".
     */
    public static PackageType fromName(String name) {
        for (PackageType _e : PackageType.values()) {
            if (_e.name().equals(name)) {
                return _e;
            }
        }

        throw new ParameterCheckFailException("incorrect name " + name + " for enum PackageType");
    }


    /**
     * Edition code.
     */
    public final int value;


}
