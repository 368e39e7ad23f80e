/*
 * Template resource kinds coded 0 to 2, with TemplateResourceTypeOther at 2; the lookups convert a
 * code or full constant name back to a constant or throw ParameterCheckFailException.
 */
package com.mirivex.generatedAPI.api.enums;

import com.mirivex.generatedAPI.template.ParameterCheckFailException;

public enum TemplateResourceType {
    TemplateResourceTypePreview(0),
    TemplateResourceTypeFont(1),
    TemplateResourceTypeOther(2);

    public final int value;
    TemplateResourceType(int value) {
        this.value = value;
    }

    /**
     * Unrecognised codes are not mapped to TemplateResourceTypeOther; fromValue(3) throws, so a
     * caller wanting a default must catch the exception.
     */
    public static TemplateResourceType fromValue(int value) {
        for (TemplateResourceType t : TemplateResourceType.values())
            if (t.value == value)
                return t;

        throw new ParameterCheckFailException("incorrect value " + value + " for enum TemplateResourceType");
    }

    public static TemplateResourceType fromName(String name) {
        for (TemplateResourceType t : TemplateResourceType.values())
            if (t.name().equals(name))
                return t;

        throw new ParameterCheckFailException("incorrect name " + name + " for enum TemplateResourceType");
    }
}
