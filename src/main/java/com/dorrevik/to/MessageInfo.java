/*
 * Filled key by key from the JSON of the messages route; unlike the other replies it has no error
 * fields.
 */
package com.dorrevik.to;

/**
 * A member-center message, as the server sends it and as it is kept in the local database.
 */
public class MessageInfo {
    public long id;
    public String userId;
    public String title;
    public String content;
    public String time;
    public String iconUrl;
    public boolean read;
    public long sequence;
}
