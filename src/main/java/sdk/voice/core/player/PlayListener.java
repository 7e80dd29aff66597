/*
 * One callback for every way playback ends, normal or failed.
 */
package sdk.voice.core.player;

public interface PlayListener {
    /**
     * Called when the audio has played to its end or could not be played.
     */
    void onFinish();
}
