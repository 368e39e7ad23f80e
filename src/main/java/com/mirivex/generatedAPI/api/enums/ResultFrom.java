/*
 * Seven source constants coded 0 through 6, with UNKNOWN at 0; codes and names resolve back to
 * constants through linear scans that throw ParameterCheckFailException when unmatched.
 */
package com.mirivex.generatedAPI.api.enums;

import com.mirivex.generatedAPI.template.ParameterCheckFailException;

public enum ResultFrom {
    UNKNOWN(0),
    FLOWER_DETAIL(1),
    FLOWER_DISPLAY(2),
    RECOGNIZE_RESULT_SHARE(3),
    FLOWER_DETAIL_SHARE(4),
    RECOGNIZE(5),
    BACKEND_RECOGNIZE(6);

    public final int value;
    ResultFrom(int value) {
        this.value = value;
    }

    /**
     * An unmatched code does not fall back to UNKNOWN; fromValue(7) throws instead of returning
     * the 0 constant.
     */
    public static ResultFrom fromValue(int value) {
        for (ResultFrom t : ResultFrom.values())
            if (t.value == value)
                return t;

        throw new ParameterCheckFailException("incorrect value " + value + " for enum ResultFrom");
    }

    public static ResultFrom fromName(String name) {
        for (ResultFrom t : ResultFrom.values())
            if (t.name().equals(name))
                return t;

        throw new ParameterCheckFailException("incorrect name " + name + " for enum ResultFrom");
    }
}
