package com.weldedex.cymera.model;

/**
 * What every server response carries: its result code and, on failure, a message.
 */
public class BaseResponse {
    public static final int RESULT_OK = 0;

    public int resultCode;
    public String resultMessage;

    public boolean isSuccess() {
        return resultCode == RESULT_OK;
    }
}
