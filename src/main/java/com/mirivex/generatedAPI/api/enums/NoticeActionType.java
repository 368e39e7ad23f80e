/*
 * What a notice action does, coded 0 none, 1 open the matching flower detail, 2 open a link, and 3
 * open the matching flower, with code and name lookups.
 */
package com.mirivex.generatedAPI.api.enums;

import com.mirivex.generatedAPI.template.ParameterCheckFailException;

public enum NoticeActionType {
    NONE(0),
    OPEN_ITEM(1),//  打开匹配的花详情
    OPEN_URL(2),//  打开链接
    OPEN_LETTERS(3),//  打开匹配的花
    ;

    private NoticeActionType(int value) {
        this.value = value;
    }

    /**
     * Code lookup where unknown codes throw instead of falling back to NONE.
     */
    public static NoticeActionType fromValue(int value) {
        for (NoticeActionType _e : NoticeActionType.values()) {
            if (_e.value == value) {
                return _e;
            }
        }

        throw new ParameterCheckFailException("incorrect value " + value + " for enum NoticeActionType");
    }

    /**
     * Accepts upper-case constant names only.
     */
    public static NoticeActionType fromName(String name) {
        for (NoticeActionType _e : NoticeActionType.values()) {
            if (_e.name().equals(name)) {
                return _e;
            }
        }

        throw new ParameterCheckFailException("incorrect name " + name + " for enum NoticeActionType");
    }


    /**
     * Action code.
     */
    public final int value;


}
