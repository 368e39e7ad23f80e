/*
 * Sex constants coded 0 to 2, with SexUnknown at 2; lookups by code or exact name throw
 * ParameterCheckFailException rather than returning SexUnknown on a miss.
 */
package com.mirivex.generatedAPI.api.enums;

import com.mirivex.generatedAPI.template.ParameterCheckFailException;

public enum Sex {
    SexMale(0),
    SexFemale(1),
    SexUnknown(2);

    public final int value;
    Sex(int value) {
        this.value = value;
    }

    /**
     * For example, fromValue(1) returns SexFemale.
     */
    public static Sex fromValue(int value) {
        for (Sex t : Sex.values())
            if (t.value == value)
                return t;

        throw new ParameterCheckFailException("incorrect value " + value + " for enum Sex");
    }

    public static Sex fromName(String name) {
        for (Sex t : Sex.values())
            if (t.name().equals(name))
                return t;

        throw new ParameterCheckFailException("incorrect name " + name + " for enum Sex");
    }
}
