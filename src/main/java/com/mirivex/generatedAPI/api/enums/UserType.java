/*
 * User states coded 0 to 2, resolvable from a code or an exact name; the lookups throw
 * ParameterCheckFailException for any unmatched input.
 */
package com.mirivex.generatedAPI.api.enums;

import com.mirivex.generatedAPI.template.ParameterCheckFailException;

public enum UserType {
    UnPaidUser(0),
    PaidUser(1),
    UnSubscribeUser(2);

    public final int value;
    UserType(int value) {
        this.value = value;
    }

    /**
     * fromValue(2) returns UnSubscribeUser; negative codes never match and throw.
     */
    public static UserType fromValue(int value) {
        for (UserType t : UserType.values())
            if (t.value == value)
                return t;

        throw new ParameterCheckFailException("incorrect value " + value + " for enum UserType");
    }

    public static UserType fromName(String name) {
        for (UserType t : UserType.values())
            if (t.name().equals(name))
                return t;

        throw new ParameterCheckFailException("incorrect name " + name + " for enum UserType");
    }
}
