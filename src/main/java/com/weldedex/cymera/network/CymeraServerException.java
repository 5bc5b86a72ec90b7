package com.weldedex.cymera.network;

import com.weldedex.cymera.model.BaseResponse;

/**
 * A response whose result code says failure.
 */
public class CymeraServerException extends Exception {
    public final BaseResponse response;

    public CymeraServerException(BaseResponse response) {
        super(response.resultMessage);
        this.response = response;
    }
}
