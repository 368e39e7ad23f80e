/*
 * An unchecked exception for a missing required request value or reply field.
 */
package com.mirivex.generatedAPI.template;

public class ParameterCheckFailException extends RuntimeException{
	private static final long serialVersionUID = 1L;

	public ParameterCheckFailException(String message){
		super(message);
	}
}
