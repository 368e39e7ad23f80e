/*
 * Two-valued enum whose constants carry codes 0 and 1; lookups by code or by exact name scan the
 * constants and throw ParameterCheckFailException when none fits.
 */
package com.mirivex.generatedAPI.api.enums;

import com.mirivex.generatedAPI.template.ParameterCheckFailException;

public enum RankType {
    RankTypeObserve(0),
    RankTypeIdentify(1);

    public final int value;
    RankType(int value) {
        this.value = value;
    }

    /**
     * Any code other than 0 or 1, such as 2, ends in the exception.
     */
    public static RankType fromValue(int value) {
        for (RankType t : RankType.values())
            if (t.value == value)
                return t;

        throw new ParameterCheckFailException("incorrect value " + value + " for enum RankType");
    }

    public static RankType fromName(String name) {
        for (RankType t : RankType.values())
            if (t.name().equals(name))
                return t;

        throw new ParameterCheckFailException("incorrect name " + name + " for enum RankType");
    }
}
