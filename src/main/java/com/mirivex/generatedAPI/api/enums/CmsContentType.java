/*
 * Kinds of content block coded 0 through 8, ranging from sections and images to name stories and
 * dictionary fields, with lookups by code and by name.
 */
package com.mirivex.generatedAPI.api.enums;

import com.mirivex.generatedAPI.template.ParameterCheckFailException;

public enum CmsContentType {
    Section(0),
    PhotoTextMixed(1),//  图文混合
    Image(2),
    String(3),
    IdentifyConfusionIllustration(4),//  识别易混淆花插画
    Name(5),//  名称
    Faq(6),//  问答Faq
    NameStory(7),//  名称故事
    Dict(8),//  字典字段
    ;

    private CmsContentType(int value) {
        this.value = value;
    }

    /**
     * Walks all nine constants comparing value, and a code outside 0 to 8 throws
     * ParameterCheckFailException.
     */
    public static CmsContentType fromValue(int value) {
        for (CmsContentType _e : CmsContentType.values()) {
            if (_e.value == value) {
                return _e;
            }
        }

        throw new ParameterCheckFailException("incorrect value " + value + " for enum CmsContentType");
    }

    /**
     * The name must equal the constant exactly, so fromName("String") yields the String constant
     * and "string" throws.
     */
    public static CmsContentType fromName(String name) {
        for (CmsContentType _e : CmsContentType.values()) {
            if (_e.name().equals(name)) {
                return _e;
            }
        }

        throw new ParameterCheckFailException("incorrect name " + name + " for enum CmsContentType");
    }


    /**
     * Code assigned by the constructor, which fromValue relies on being unique.
     */
    public final int value;


}
