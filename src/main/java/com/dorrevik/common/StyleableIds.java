/*
 * Attribute-id arrays and index constants for three custom attribute sets: labelInput, line and
 * tableView. Each index constant gives a position in its set's array, the layout used when reading
 * styled attributes, so the arrays and indices must be kept in step.
 */
package com.dorrevik.common;

public final class StyleableIds {
    public static final int[] labelInput = {2130771969, 2130771970, 2130771971, 2130771972, 2130771973};

    /**
     * Indices 0 to 4 follow the five entries of labelInput in order; reordering either side breaks
     * the lookups.
     */
    public static final int labelInput_labelName = 0;
    public static final int labelInput_rightIcon = 1;
    public static final int labelInput_miniInputHint = 2;
    public static final int labelInput_isPassword = 3;
    public static final int labelInput_maxInputLength = 4;
    
    public static final int[] line = {2130771968};
    
    /**
     * line has a single attribute, so its only index is 0.
     */
    public static final int line_orientation = 0;
    
    public static final int[] tableView = {2130771974, 2130771975, 2130771976, 2130771977, 2130771978, 2130771979,
            2130771980, 2130771981, 2130771982, 2130771983, 2130771984, 2130771985};

    /**
     * Indices 0 to 11 match the twelve entries of tableView in order.
     */
    public static final int tableView_tableType = 0;
    public static final int tableView_tableStyle = 1;
    public static final int tableView_show_arrow = 2;
    public static final int tableView_arrow_type = 3;
    public static final int tableView_left_text = 4;
    public static final int tableView_left_text_2 = 5;
    public static final int tableView_left_image = 6;
    public static final int tableView_left_imageWidth = 7;
    public static final int tableView_left_imageHeight = 8;
    public static final int tableView_left_largeSize = 9;
    public static final int tableView_right_image = 10;
    public static final int tableView_change_backgroud = 11;
}
