/*
 * Two user kinds for experiments, code 0 for ordinary users and 1 for new users, convertible from
 * either the code or the constant name.
 */
package com.mirivex.generatedAPI.api.enums;

import com.mirivex.generatedAPI.template.ParameterCheckFailException;

public enum AbtestUserType {
    Normal(0),// 普通用户
    NewUser(1),// 新用户

    ;

    private AbtestUserType(int value) {
        this.value = value;
    }

    /**
     * Returns the constant whose value matches, and any other code, such as 2, throws
     * ParameterCheckFailException.
     */
    public static AbtestUserType fromValue(int value) {
        for (AbtestUserType _e : AbtestUserType.values()) {
            if (_e.value == value) {
                return _e;
            }
        }

        throw new ParameterCheckFailException("incorrect value " + value + " for enum AbtestUserType");
    }

    /**
     * Needs the exact constant name, so "NEWUSER" fails with the same exception.
     */
    public static AbtestUserType fromName(String name) {
        for (AbtestUserType _e : AbtestUserType.values()) {
            if (_e.name().equals(name)) {
                return _e;
            }
        }

        throw new ParameterCheckFailException("incorrect name " + name + " for enum AbtestUserType");
    }


    public final int value;


}
