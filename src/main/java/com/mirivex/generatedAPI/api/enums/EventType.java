/*
 * User actions reported as events, coded 0 to 10, from camera clicks and leaving recognition to
 * community page actions, with lookups by code or by name.
 */
package com.mirivex.generatedAPI.api.enums;

import com.mirivex.generatedAPI.template.ParameterCheckFailException;

public enum EventType {
    NONE(0),
    CLICK_CAMERA(1),
    EXIT_RECOGNIZE(2),//  退出识花
    DOWNLOAD(3),//  第一次下载
    VIEW_FLOWER_DETAIL(4),//  查看花详情
    CLICK_SHARE(5),//  点击分享
    SHARE_RESULT(6),//  分享结果
    CLICK_ACTIVITY(7),//  活动角标
    CLICK_BANNER(8),//  点击对应banner跳转
    ITEM_DETAIL(9),//  点击“热门”下“去X望X”文本跳转
    COMMUNITY(10),//  社区页面相关
    ;

    private EventType(int value) {
        this.value = value;
    }

    /**
     * Scans eleven constants, and codes outside 0 to 10 throw ParameterCheckFailException rather
     * than falling back to NONE.
     */
    public static EventType fromValue(int value) {
        for (EventType _e : EventType.values()) {
            if (_e.value == value) {
                return _e;
            }
        }

        throw new ParameterCheckFailException("incorrect value " + value + " for enum EventType");
    }

    /**
     * Exact name lookup, where null or an unknown name throws the same exception.
     */
    public static EventType fromName(String name) {
        for (EventType _e : EventType.values()) {
            if (_e.name().equals(name)) {
                return _e;
            }
        }

        throw new ParameterCheckFailException("incorrect name " + name + " for enum EventType");
    }


    /**
     * Event code that lookups use instead of declaration order.
     */
    public final int value;


}
