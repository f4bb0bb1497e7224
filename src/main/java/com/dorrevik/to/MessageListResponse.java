/*
 * The list is raw: its items are whatever class HttpRequest registers for the route, such as
 * MessageInfo, RecommendTO or TokenResponse.
 */
package com.dorrevik.to;

import java.util.List;

/**
 * A page of items: the JSON array "messages" of the reply, each item parsed into the item type
 * HttpRequest registers for the route (MessageInfo unless said otherwise).
 */
public class MessageListResponse extends ResTO {
    public List messages;
}
