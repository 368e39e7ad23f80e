/*
 * Banner placements coded 0 and 1, with lookups from a code or an exact constant name that throw
 * ParameterCheckFailException instead of returning null.
 */
package com.mirivex.generatedAPI.api.enums;

import com.mirivex.generatedAPI.template.ParameterCheckFailException;

public enum WallpaperBannersType {
    Homepage(0),
    Video(1);

    public final int value;
    WallpaperBannersType(int value) {
        this.value = value;
    }

    /**
     * fromValue(1) returns Video; each call scans the array returned by values(), and with two
     * constants that scan stays short.
     */
    public static WallpaperBannersType fromValue(int value) {
        for (WallpaperBannersType t : WallpaperBannersType.values())
            if (t.value == value)
                return t;

        throw new ParameterCheckFailException("incorrect value " + value + " for enum WallpaperBannersType");
    }

    public static WallpaperBannersType fromName(String name) {
        for (WallpaperBannersType t : WallpaperBannersType.values())
            if (t.name().equals(name))
                return t;

        throw new ParameterCheckFailException("incorrect name " + name + " for enum WallpaperBannersType");
    }
}
