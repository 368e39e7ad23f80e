/*
 * Pairs seven lowercase action constants with integer codes 0 through 6 in declaration order;
 * fromValue and fromName look them up and throw ParameterCheckFailException on any miss.
 */
package com.mirivex.generatedAPI.api.enums;

import com.mirivex.generatedAPI.template.ParameterCheckFailException;

public enum RESTFulAction {
    index(0),
    create(1),
    store(2),
    show(3),
    edit(4),
    update(5),
    destroy(6);

    public final int value;
    RESTFulAction(int value) {
        this.value = value;
    }

    public static RESTFulAction fromValue(int value) {
        for (RESTFulAction t : RESTFulAction.values())
            if (t.value == value)
                return t;

        throw new ParameterCheckFailException("incorrect value " + value + " for enum RESTFulAction");
    }

    /**
     * Matching is case-sensitive against the lowercase constant names, so "Show" fails while
     * "show" returns show; a null name matches nothing and throws.
     */
    public static RESTFulAction fromName(String name) {
        for (RESTFulAction t : RESTFulAction.values())
            if (t.name().equals(name))
                return t;

        throw new ParameterCheckFailException("incorrect name " + name + " for enum RESTFulAction");
    }
}
