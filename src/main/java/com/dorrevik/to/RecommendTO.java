/*
 * Used as the item class of the recommend route, so every list item also carries ResTO's error
 * fields.
 */
package com.dorrevik.to;

/**
 * A recommended game in the "more" list.
 */
public class RecommendTO extends ResTO {
    public String iconUrl;
    /** Download size with its unit, e.g. "12.5M". */
    public String size;
    public String name;
    public String desc;
    public String version;
    public String downloadUrl;
}
