/*
 * Turns animation resource names into ids at run time. The first time the class is used, each
 * static field asks AppResources.resources for an anim-type identifier in AppResources.packageName
 * and keeps the result. A missing animation leaves its field at 0.
 */
package com.dorrevik.common;

/**
 * 动画资源.
 * 
 */
public final class AnimRes {
    /**
     * Static fields initialize top to bottom. This first lookup dereferences
     * AppResources.resources, so AppResources.init must already have run. If it has not, a
     * NullPointerException aborts class initialization and every later use of AnimRes fails.
     */
    public static int dcn_from_left = AppResources.resources.getIdentifier("dcn_from_left",
            AppResources.animType, AppResources.packageName);
    public static int dcn_from_right = AppResources.resources.getIdentifier(
            "dcn_from_right", AppResources.animType, AppResources.packageName);
    public static int dcn_to_left = AppResources.resources.getIdentifier("dcn_to_left",
            AppResources.animType, AppResources.packageName);
    public static int dcn_to_right = AppResources.resources.getIdentifier("dcn_to_right",
            AppResources.animType, AppResources.packageName);
    public static int msp_alpha_out = AppResources.resources.getIdentifier(
            "msp_alpha_out", AppResources.animType, AppResources.packageName);
    public static int msp_left_in = AppResources.resources.getIdentifier("msp_left_in",
            AppResources.animType, AppResources.packageName);
    public static int msp_left_out = AppResources.resources.getIdentifier(
            "msp_left_out", AppResources.animType, AppResources.packageName);
    public static int msp_right_in = AppResources.resources.getIdentifier(
            "msp_right_in", AppResources.animType, AppResources.packageName);
    public static int msp_right_out = AppResources.resources.getIdentifier(
            "msp_right_out", AppResources.animType, AppResources.packageName);
}
