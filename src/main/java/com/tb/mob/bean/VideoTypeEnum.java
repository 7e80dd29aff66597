/*
 * Enumerates two video types, each pairing an Integer code (1 or 2) with a Chinese text label.
 */
package com.tb.mob.bean;

public enum VideoTypeEnum{

    TYPE_VIDEO(1, "短视频")
    ,TYPE_DRAW(2,"Draw信息流")
    ;

    Integer code;
    String content;

    VideoTypeEnum(Integer code,String content){
        this.code = code;
        this.content = content;
    }

    public Integer getCode() {
        return code;
    }

    public String getContent() {
        return content;
    }
}
