/*
 * Has one abstract method, so a lambda such as () -> count++ can implement it.
 */
package com.xlx.speech.listener;

/**
 * Told when the intro countdown reaches the intro's duration.
 */
public interface IntroListener {
    void onFinish();
}
