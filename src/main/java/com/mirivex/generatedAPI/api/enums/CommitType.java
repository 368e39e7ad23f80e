/*
 * Submission kinds, 0 for normal and 1 for member support feedback, convertible from a code or a
 * name.
 */
package com.mirivex.generatedAPI.api.enums;

import com.mirivex.generatedAPI.template.ParameterCheckFailException;

public enum CommitType {
    Normal(0),
    VipSupport(1),//  会员反馈
    ;

    private CommitType(int value) {
        this.value = value;
    }

    /**
     * Only 0 and 1 resolve, and any other integer throws ParameterCheckFailException.
     */
    public static CommitType fromValue(int value) {
        for (CommitType _e : CommitType.values()) {
            if (_e.value == value) {
                return _e;
            }
        }

        throw new ParameterCheckFailException("incorrect value " + value + " for enum CommitType");
    }

    /**
     * Exact name match, so "Normal" works while "normal" or null throws.
     */
    public static CommitType fromName(String name) {
        for (CommitType _e : CommitType.values()) {
            if (_e.name().equals(name)) {
                return _e;
            }
        }

        throw new ParameterCheckFailException("incorrect name " + name + " for enum CommitType");
    }


    /**
     * Code set for each constant.
     */
    public final int value;


}
