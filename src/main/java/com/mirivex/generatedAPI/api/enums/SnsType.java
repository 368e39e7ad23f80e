/*
 * Social sign-in providers coded 0 to 5, with None at 0; codes and names resolve to constants, and
 * anything unmatched throws ParameterCheckFailException.
 */
package com.mirivex.generatedAPI.api.enums;

import com.mirivex.generatedAPI.template.ParameterCheckFailException;

public enum SnsType {
    None(0),
    Facebook(1),
    Messenger(2),
    Google(3),
    Line(4),
    Apple(5);

    public final int value;
    SnsType(int value) {
        this.value = value;
    }

    /**
     * A code of 0 yields the None constant rather than null, so the empty case still produces a
     * constant.
     */
    public static SnsType fromValue(int value) {
        for (SnsType t : SnsType.values())
            if (t.value == value)
                return t;

        throw new ParameterCheckFailException("incorrect value " + value + " for enum SnsType");
    }

    public static SnsType fromName(String name) {
        for (SnsType t : SnsType.values())
            if (t.name().equals(name))
                return t;

        throw new ParameterCheckFailException("incorrect name " + name + " for enum SnsType");
    }
}
