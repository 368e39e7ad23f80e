/*
 * Notice categories coded 0 to 9, covering comments, identifications, rename review, upgrade and
 * violation messages, and first or later app opens.
 */
package com.mirivex.generatedAPI.api.enums;

import com.mirivex.generatedAPI.template.ParameterCheckFailException;

public enum NoticeType {
    NONE(0),
    COMMENT(1),
    IDENTIFIED(2),
    SYSTEM(3),
    CHANGE_NAME(4),//  改名审核
    ITEM_IDENTIFIED(5),//  花已存在
    UPGRADE(6),//  亲~小星近期占用了部分服务器资源，将暂时无法发布图文内容。升级过程中的不便，请您谅解~
    ILLEGAL(7),//  亲，当前您所发的图文内容包含违规内容，已更新失败。图文管理将对此次违规进行处理，由于违规导致的封号或禁言等影响期间将无法更新内容。如有疑问请您联系我们~
    FIRST_OPEN(8),//  首次打开APP的人
    SYSTEM_OPEN(9),//  非首次打开的人
    ;

    private NoticeType(int value) {
        this.value = value;
    }

    /**
     * Scans the ten constants by value, so fromValue(8) gives FIRST_OPEN and fromValue(10) throws
     * ParameterCheckFailException.
     */
    public static NoticeType fromValue(int value) {
        for (NoticeType _e : NoticeType.values()) {
            if (_e.value == value) {
                return _e;
            }
        }

        throw new ParameterCheckFailException("incorrect value " + value + " for enum NoticeType");
    }

    /**
     * Exact, case-sensitive constant name match.
     */
    public static NoticeType fromName(String name) {
        for (NoticeType _e : NoticeType.values()) {
            if (_e.name().equals(name)) {
                return _e;
            }
        }

        throw new ParameterCheckFailException("incorrect name " + name + " for enum NoticeType");
    }


    /**
     * Notice code, where the constant comments show the message text tied to codes 6 and 7.
     */
    public final int value;


}
