/*
 * Has one abstract method, so a lambda can implement it.
 */
package com.xlx.speech.listener;

/**
 * Told when the broadcast countdown reaches the intro's duration.
 */
public interface BroadcastListener {
    void onFinish();
}
