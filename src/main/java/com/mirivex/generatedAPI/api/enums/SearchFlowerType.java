/*
 * Two search scopes coded 0 and 1, convertible from a code or an exact name; unmatched input
 * raises ParameterCheckFailException naming the bad value.
 */
package com.mirivex.generatedAPI.api.enums;

import com.mirivex.generatedAPI.template.ParameterCheckFailException;

public enum SearchFlowerType {
    TypeAll(0),
    TypeStudy(1);

    public final int value;
    SearchFlowerType(int value) {
        this.value = value;
    }

    public static SearchFlowerType fromValue(int value) {
        for (SearchFlowerType t : SearchFlowerType.values())
            if (t.value == value)
                return t;

        throw new ParameterCheckFailException("incorrect value " + value + " for enum SearchFlowerType");
    }

    /**
     * The exception text embeds the given argument, so a null name still throws, with null in the
     * message.
     */
    public static SearchFlowerType fromName(String name) {
        for (SearchFlowerType t : SearchFlowerType.values())
            if (t.name().equals(name))
                return t;

        throw new ParameterCheckFailException("incorrect name " + name + " for enum SearchFlowerType");
    }
}
