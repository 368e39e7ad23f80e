/*
 * Action kinds coded 0 none, 1 URL and 2 item detail, each resolvable from its code or its name.
 */
package com.mirivex.generatedAPI.api.enums;

import com.mirivex.generatedAPI.template.ParameterCheckFailException;

public enum ActionType {
    NONE(0),
    URL(1),//  打开其他
    ITEM_DETAIL(2),
    ;

    private ActionType(int value) {
        this.value = value;
    }

    /**
     * Linear search on value, where codes outside 0 to 2 throw ParameterCheckFailException.
     */
    public static ActionType fromValue(int value) {
        for (ActionType _e : ActionType.values()) {
            if (_e.value == value) {
                return _e;
            }
        }

        throw new ParameterCheckFailException("incorrect value " + value + " for enum ActionType");
    }

    /**
     * Compares against name(), so a lower-case "url" is rejected.
     */
    public static ActionType fromName(String name) {
        for (ActionType _e : ActionType.values()) {
            if (_e.name().equals(name)) {
                return _e;
            }
        }

        throw new ParameterCheckFailException("incorrect name " + name + " for enum ActionType");
    }


    /**
     * Integer code for the action.
     */
    public final int value;


}
