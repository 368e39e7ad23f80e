/*
 * iOS payment notification kinds coded 0 to 5. The comment beside each constant gives the
 * upper-case notification name it stands for.
 */
package com.mirivex.generatedAPI.api.enums;

import com.mirivex.generatedAPI.template.ParameterCheckFailException;

public enum IosPayNotificationType {
    TypeInitialBuy(0),//  INITIAL_BUY
    TypeCancel(1),//  CANCEL
    TypeDidChangeRenewalPref(2),//  DID_CHANGE_RENEWAL_PREF
    TypeRenewal(3),//  RENEWAL
    TypeInteractiveRenewal(4),//  INTERACTIVE_RENEWAL
    TypeDidChangeRenewalStatus(5),//  DID_CHANGE_RENEWAL_STATUS
    ;

    private IosPayNotificationType(int value) {
        this.value = value;
    }

    /**
     * Maps a stored code back to its constant, so 3 gives TypeRenewal and 6 throws
     * ParameterCheckFailException.
     */
    public static IosPayNotificationType fromValue(int value) {
        for (IosPayNotificationType _e : IosPayNotificationType.values()) {
            if (_e.value == value) {
                return _e;
            }
        }

        throw new ParameterCheckFailException("incorrect value " + value + " for enum IosPayNotificationType");
    }

    /**
     * Matches only the Java constant name, so "TypeCancel" resolves but the notification name
     * "CANCEL" throws.
     */
    public static IosPayNotificationType fromName(String name) {
        for (IosPayNotificationType _e : IosPayNotificationType.values()) {
            if (_e.name().equals(name)) {
                return _e;
            }
        }

        throw new ParameterCheckFailException("incorrect name " + name + " for enum IosPayNotificationType");
    }


    /**
     * Internal integer code, which differs from the notification name string.
     */
    public final int value;


}
