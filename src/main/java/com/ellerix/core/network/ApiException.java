/*
 * Carries a numeric code alongside the message of a runtime failure; the message-only constructor
 * leaves code at 0.
 */
package com.ellerix.core.network;

public class ApiException extends RuntimeException {
    public int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    @Override
    public final String toString() {
        // Code 404 with message Not found renders as ApiException{code = '404',message = 'Not
        // found'}; a null message prints as null.
        StringBuilder sb = new StringBuilder("ApiException{code = '");
        sb.append(this.code);
        sb.append("',message = '");
        sb.append(getMessage());
        sb.append("'}");
        return sb.toString();
    }

    public ApiException(String message) {
        super(message);
    }
}
