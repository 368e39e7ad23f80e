/*
 * Video kinds coded 0 for normal and 1 for delayed video, with lookups by code or by name.
 */
package com.mirivex.generatedAPI.api.enums;

import com.mirivex.generatedAPI.template.ParameterCheckFailException;

public enum LibVideoType {
    Normal(0),//  非延迟视频
    DelayedVideo(1),//  延迟视频
    ;

    private LibVideoType(int value) {
        this.value = value;
    }

    /**
     * Only 0 and 1 resolve, and other codes throw ParameterCheckFailException.
     */
    public static LibVideoType fromValue(int value) {
        for (LibVideoType _e : LibVideoType.values()) {
            if (_e.value == value) {
                return _e;
            }
        }

        throw new ParameterCheckFailException("incorrect value " + value + " for enum LibVideoType");
    }

    /**
     * Requires the exact name, such as "DelayedVideo".
     */
    public static LibVideoType fromName(String name) {
        for (LibVideoType _e : LibVideoType.values()) {
            if (_e.name().equals(name)) {
                return _e;
            }
        }

        throw new ParameterCheckFailException("incorrect name " + name + " for enum LibVideoType");
    }


    /**
     * Numeric video kind.
     */
    public final int value;


}
