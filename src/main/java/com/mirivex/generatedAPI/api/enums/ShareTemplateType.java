/*
 * Two share-template kinds coded 0 and 1, with static lookups from a code or an exact constant
 * name that throw ParameterCheckFailException when nothing matches.
 */
package com.mirivex.generatedAPI.api.enums;

import com.mirivex.generatedAPI.template.ParameterCheckFailException;

public enum ShareTemplateType {
    ShareTemplateTypeNormal(0),
    ShareTemplateTypeFace(1);

    public final int value;
    ShareTemplateType(int value) {
        this.value = value;
    }

    public static ShareTemplateType fromValue(int value) {
        for (ShareTemplateType t : ShareTemplateType.values())
            if (t.value == value)
                return t;

        throw new ParameterCheckFailException("incorrect value " + value + " for enum ShareTemplateType");
    }

    /**
     * Names must include the full prefix: "ShareTemplateTypeFace" resolves, while "Face" throws.
     */
    public static ShareTemplateType fromName(String name) {
        for (ShareTemplateType t : ShareTemplateType.values())
            if (t.name().equals(name))
                return t;

        throw new ParameterCheckFailException("incorrect name " + name + " for enum ShareTemplateType");
    }
}
