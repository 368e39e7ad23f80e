/*
 * Payment product kinds coded 0 to 13, where None is 0 and later entries include price-labelled
 * yearly plans, some with 7DT variants.
 */
package com.mirivex.generatedAPI.api.enums;

import com.mirivex.generatedAPI.template.ParameterCheckFailException;

public enum PaymentProductType {
    None(0),
    Month7DT(1),
    Quarter(2),
    Year(3),
    Month(4),
    Month3DT(5),
    Year7DT(6),
    Week(7),
    Month2(8),
    Month8(9),
    Year19(10),//  年19.99
    Year24(11),//  年24.99
    Year19_7DT(12),//  年19.99_7DT
    Year24_7DT(13),//  年24.99_7DT
    ;

    private PaymentProductType(int value) {
        this.value = value;
    }

    /**
     * Value lookup over fourteen constants, so fromValue(12) gives Year19_7DT and 14 throws
     * ParameterCheckFailException.
     */
    public static PaymentProductType fromValue(int value) {
        for (PaymentProductType _e : PaymentProductType.values()) {
            if (_e.value == value) {
                return _e;
            }
        }

        throw new ParameterCheckFailException("incorrect value " + value + " for enum PaymentProductType");
    }

    /**
     * The name must match exactly, including the underscore, so "Year19_7DT" resolves and
     * "Year197DT" throws.
     */
    public static PaymentProductType fromName(String name) {
        for (PaymentProductType _e : PaymentProductType.values()) {
            if (_e.name().equals(name)) {
                return _e;
            }
        }

        throw new ParameterCheckFailException("incorrect name " + name + " for enum PaymentProductType");
    }


    /**
     * Product code. Codes follow declaration order, but lookups use this field and not the
     * ordinal.
     */
    public final int value;


}
