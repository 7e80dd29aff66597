/*
 * Holds layout and display settings for an ad request, such as size, grid rows and columns,
 * spacing, padding, margin, offset, position, text and flags, as mutable fields with plain getters
 * and setters. No setter validates or clamps its input, so any value, negatives included, is
 * stored as given.
 */
package ads.model;

import com.tb.mob.enums.PositionEnum;

public class AdRequest {
    /**
     * Boxed, so it stays null until setCount runs; unboxing getCount's result into an int before
     * then throws NullPointerException.
     */
    private Integer count;
    /**
     * Every int field here and below reads as 0 when its setter was never called.
     */
    private int depth;
    private int offsetY;
    private int rows;
    private int spacing;
    private int padding;
    private int margin;
    private String text;
    /**
     * Null until setPosition is called.
     */
    private PositionEnum position;
    /**
     * Boxed like count: getEnabled returns null, not false, when never set, so callers must check
     * for null before using it as a condition.
     */
    private Boolean enabled;
    private int height;
    private int width;
    private int limit;
    private int columns;
    private int index;

    public void setText(String text) {
        this.text = text;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getWidth() {
        return this.width;
    }

    public void setDepth(int depth) {
        this.depth = depth;
    }

    public void setOffsetY(int offsetY) {
        this.offsetY = offsetY;
    }

    public void setRows(int rows) {
        this.rows = rows;
    }

    public String getText() {
        return this.text;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setColumns(int columns) {
        this.columns = columns;
    }

    public int getIndex() {
        return this.index;
    }

    public int getColumns() {
        return this.columns;
    }

    public Integer getCount() {
        return this.count;
    }

    public int getPadding() {
        return this.padding;
    }

    public int getMargin() {
        return this.margin;
    }

    public PositionEnum getPosition() {
        return this.position;
    }

    public Boolean getEnabled() {
        return this.enabled;
    }

    public int getHeight() {
        return this.height;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int getLimit() {
        return this.limit;
    }

    public int getDepth() {
        return this.depth;
    }

    public int getOffsetY() {
        return this.offsetY;
    }

    public void setSpacing(int spacing) {
        this.spacing = spacing;
    }

    public int getRows() {
        return this.rows;
    }

    public int getSpacing() {
        return this.spacing;
    }

    public void setPadding(int padding) {
        this.padding = padding;
    }

    public void setMargin(int margin) {
        this.margin = margin;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public void setPosition(PositionEnum position) {
        this.position = position;
    }

    /**
     * Accepts null, which puts count back to its unset state.
     */
    public void setCount(Integer count) {
        this.count = count;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
