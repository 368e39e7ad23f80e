/*
 * Identify page categories coded 0 all, 1 mine, 2 unknown, 3 popular and 4 newest, each resolvable
 * from its code or its name.
 */
package com.mirivex.generatedAPI.api.enums;

import com.mirivex.generatedAPI.template.ParameterCheckFailException;

public enum IdentifyPageCategory {
    CategoryAll(0),
    CategoryIdentified(1),//  我的识花
    CategoryUnknown(2),//  不知道发什么
    CategoryPopular(3),//  热门
    CategoryNew(4),//  最新
    ;

    private IdentifyPageCategory(int value) {
        this.value = value;
    }

    /**
     * Search by value, so fromValue(3) is CategoryPopular and an unlisted code throws.
     */
    public static IdentifyPageCategory fromValue(int value) {
        for (IdentifyPageCategory _e : IdentifyPageCategory.values()) {
            if (_e.value == value) {
                return _e;
            }
        }

        throw new ParameterCheckFailException("incorrect value " + value + " for enum IdentifyPageCategory");
    }

    /**
     * Names must carry the Category prefix, as in "CategoryNew", so plain "New" throws.
     */
    public static IdentifyPageCategory fromName(String name) {
        for (IdentifyPageCategory _e : IdentifyPageCategory.values()) {
            if (_e.name().equals(name)) {
                return _e;
            }
        }

        throw new ParameterCheckFailException("incorrect name " + name + " for enum IdentifyPageCategory");
    }


    /**
     * Numeric category code.
     */
    public final int value;


}
