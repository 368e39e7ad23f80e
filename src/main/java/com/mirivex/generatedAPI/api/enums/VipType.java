/*
 * Membership kinds coded 0 to 5, with None at 0 and SENIOR at 5; lookups by code or exact name
 * throw ParameterCheckFailException on a miss.
 */
package com.mirivex.generatedAPI.api.enums;

import com.mirivex.generatedAPI.template.ParameterCheckFailException;

public enum VipType {
    None(0),
    Trail(1),
    Normal(2),
    RedeemCode(3),
    Gift(4),
    SENIOR(5);

    public final int value;
    VipType(int value) {
        this.value = value;
    }

    public static VipType fromValue(int value) {
        for (VipType t : VipType.values())
            if (t.value == value)
                return t;

        throw new ParameterCheckFailException("incorrect value " + value + " for enum VipType");
    }

    /**
     * Name matching is case-sensitive, so "Senior" throws while "SENIOR" resolves.
     */
    public static VipType fromName(String name) {
        for (VipType t : VipType.values())
            if (t.name().equals(name))
                return t;

        throw new ParameterCheckFailException("incorrect name " + name + " for enum VipType");
    }
}
