/*
 * An immutable outcome. Callers test isSuccess, so any nonzero code reads as failure, such as
 * IabHelper's 1 for a cancel or 6 for a failed purchase.
 */
package com.belvirex.JumpJump.billing;

/**
 * The outcome of a billing request: a billing response code (0 is success) and a message.
 */
public class IabResult {
    private final int response;
    private final String message;

    public IabResult(int response, String message) {
        this.response = response;
        this.message = message;
    }

    public boolean isSuccess() {
        return response == 0;
    }

    public String getMessage() {
        return message;
    }
}
