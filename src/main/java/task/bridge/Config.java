/*
 * Holds two global mutable flags, enabled and debug, both initially false.
 */
package task.bridge;

public class Config {
    public static boolean enabled = false;
    //是否是debug 模式
    public static boolean debug = false;
}
