/*
 * Report-reason constants with integer codes 0 to 3, where TypeOthers takes 0; the static lookups
 * turn a code or a name back into a constant and throw ParameterCheckFailException otherwise.
 */
package com.mirivex.generatedAPI.api.enums;

import com.mirivex.generatedAPI.template.ParameterCheckFailException;

public enum ReportReasonType {
    TypeOthers(0),
    TypeSpamImage(1),
    TypeMisidentification(2),
    TypeContentError(3);

    public final int value;
    ReportReasonType(int value) {
        this.value = value;
    }

    /**
     * Matching uses the explicit value field, not ordinal(), so fromValue(3) returns
     * TypeContentError because of its number, not its position.
     */
    public static ReportReasonType fromValue(int value) {
        for (ReportReasonType t : ReportReasonType.values())
            if (t.value == value)
                return t;

        throw new ParameterCheckFailException("incorrect value " + value + " for enum ReportReasonType");
    }

    public static ReportReasonType fromName(String name) {
        for (ReportReasonType t : ReportReasonType.values())
            if (t.name().equals(name))
                return t;

        throw new ParameterCheckFailException("incorrect name " + name + " for enum ReportReasonType");
    }
}
