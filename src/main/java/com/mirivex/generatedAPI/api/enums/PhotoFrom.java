/*
 * Maps each photo-source constant to a fixed integer code from 0 to 3 and back, by code or by
 * exact constant name, throwing ParameterCheckFailException when nothing matches.
 */
package com.mirivex.generatedAPI.api.enums;

import com.mirivex.generatedAPI.template.ParameterCheckFailException;

public enum PhotoFrom {
    CAMERA(0),
    FRONTCAMERA(1),
    ALBUM(2),
    ONESTEP(3);

    public final int value;
    PhotoFrom(int value) {
        this.value = value;
    }

    /**
     * Linear scan over the constants; fromValue(2) returns ALBUM, while 4 or -1 throws.
     */
    public static PhotoFrom fromValue(int value) {
        for (PhotoFrom t : PhotoFrom.values())
            if (t.value == value)
                return t;

        throw new ParameterCheckFailException("incorrect value " + value + " for enum PhotoFrom");
    }

    public static PhotoFrom fromName(String name) {
        for (PhotoFrom t : PhotoFrom.values())
            if (t.name().equals(name))
                return t;

        throw new ParameterCheckFailException("incorrect name " + name + " for enum PhotoFrom");
    }
}
