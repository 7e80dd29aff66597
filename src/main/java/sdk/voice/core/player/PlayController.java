/*
 * Audio controls a presenter drives: play starts a source, and the listener hears when it ends.
 */
package sdk.voice.core.player;

public interface PlayController {
    void play(String url);

    void stop();

    void pause();

    void resume();

    void setListener(PlayListener listener);
}
