package ads.model;

import com.tb.mob.enums.PositionEnum;

/**
 * Plain settings bag. Setters accept any value, including negatives, without checks, and every int
 * field starts at 0.
 */
public class AdRequest {
    /**
     * Boxed, so it stays null until setCount is called. Unboxing getCount() into an int without a
     * null check throws NullPointerException.
     */
    private Integer count;
    private int depth;
    private int offsetY;
    private int rows;
    private int spacing;
    private int padding;
    private int margin;
    /**
     * text and position start as null.
     */
    private String text;
    private PositionEnum position;
    /**
     * Null rather than false until setEnabled is called, so callers must handle three states.
     */
    private Boolean enabled;
    private int height;
    private int width;
    private int limit;
    private int columns;
    private int index;

    public void setText(String str) {
        this.text = str;
    }

    public void setWidth(int i) {
        this.width = i;
    }

    public int getWidth() {
        return this.width;
    }

    public void setDepth(int i) {
        this.depth = i;
    }

    public void setOffsetY(int i) {
        this.offsetY = i;
    }

    public void setRows(int i) {
        this.rows = i;
    }

    public String getText() {
        return this.text;
    }

    public void setIndex(int i) {
        this.index = i;
    }

    public void setColumns(int i) {
        this.columns = i;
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

    public void setLimit(int i) {
        this.limit = i;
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

    public void setSpacing(int i) {
        this.spacing = i;
    }

    public int getRows() {
        return this.rows;
    }

    public int getSpacing() {
        return this.spacing;
    }

    public void setPadding(int i) {
        this.padding = i;
    }

    public void setMargin(int i) {
        this.margin = i;
    }

    public void setEnabled(Boolean bool) {
        this.enabled = bool;
    }

    public void setPosition(PositionEnum positionEnum) {
        this.position = positionEnum;
    }

    public void setCount(Integer num) {
        this.count = num;
    }

    public void setHeight(int i) {
        this.height = i;
    }
}
