/*
 * Three constants with no data; declaration order fixes their ordinals at 0 to 2.
 */
package com.tb.mob.enums;

/**
 * The ad platforms TbInitConfig can initialise, one per custom controller it carries.
 */
public enum SdkEnum {
    CSJ,
    KS,
    BEIZI
}
