/*
 * The three loading states a Resource can carry.
 */
package com.zaldanor.base.model;

public enum Status {
    SUCCESS, FAILED, LOADING
}
