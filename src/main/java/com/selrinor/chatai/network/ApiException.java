/*
 * Unchecked exception that carries a numeric error code alongside its message.
 */
package com.selrinor.chatai.network;

public class ApiException extends RuntimeException {

    private int mCode;

    public ApiException(String message, int code) {
        super(message);
        this.mCode = code;
    }

    /**
     * Same as the constructor above, with the arguments in the other order.
     */
    public ApiException(int code, String message) {
        super(message);
        this.mCode = code;
    }

    public int getCode() {
        return mCode;
    }

    @Override
    public String toString() {
        // For code 404 and message "Not found" this gives ApiException{code = '404',message = 'Not
        // found'}.
        return "ApiException{" +
                "code = '" + mCode + '\'' +
                ",message = '" + getMessage() + '\'' +
                '}';
    }
}
