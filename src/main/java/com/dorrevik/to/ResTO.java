/*
 * Keys absent from the JSON leave errorMessage null and errorCode 0, which reads as success.
 */
package com.dorrevik.to;

/**
 * The base of every reply from the SDK's server. A reply succeeded when errorMessage is null and
 * errorCode is not positive; a server sending no message leaves errorMessage null.
 */
public class ResTO {
    public String errorMessage;
    public int errorCode;
}
