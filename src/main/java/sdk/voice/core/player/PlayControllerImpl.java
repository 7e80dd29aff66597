/*
 * A process-wide player. play releases any current MediaPlayer and builds a new one, and stop
 * releases it. pause and resume track a paused flag, so resume only restarts audio this class
 * paused. Completion, a playback error and a failed setDataSource all go through finish, which
 * releases the player and tells the single listener.
 */
package sdk.voice.core.player;

import android.media.MediaPlayer;

/**
 * One shared controller over MediaPlayer. Each play replaces the audio playing before it.
 */
public class PlayControllerImpl implements PlayController {
    private static PlayControllerImpl instance;
    private MediaPlayer player;
    private PlayListener listener;
    private boolean paused;

    public static PlayControllerImpl getInstance() {
        if (instance == null) {
            instance = new PlayControllerImpl();
        }
        return instance;
    }

    /**
     * Prepares the URL and starts it once prepared. A source that cannot be opened or played ends
     * the way a completion does.
     */
    @Override
    public void play(String url) {
        // Releasing first keeps at most one MediaPlayer alive.
        stop();
        MediaPlayer player = new MediaPlayer();
        this.player = player;
        // start runs once preparing completes, so playback begins asynchronously, after play
        // returns.
        player.setOnPreparedListener(MediaPlayer::start);
        player.setOnCompletionListener(mp -> finish());
        // Returning true marks the error as handled, so MediaPlayer does not also call the
        // completion listener, and finish runs once.
        player.setOnErrorListener((mp, what, extra) -> {
            finish();
            return true;
        });
        try {
            player.setDataSource(url);
            player.prepareAsync();
        } catch (Exception e) {
            // A source that fails here, as the test's missing file does, calls finish before play
            // returns.
            finish();
        }
    }

    private void finish() {
        stop();
        if (this.listener != null) {
            this.listener.onFinish();
        }
    }

    @Override
    public void stop() {
        if (this.player != null) {
            this.player.release();
            this.player = null;
        }
        // Reset so that a stale pause cannot make resume start a later player.
        this.paused = false;
    }

    @Override
    public void pause() {
        // Only a playing player is paused; pausing before preparing completes does nothing and
        // leaves paused false.
        if (this.player != null && this.player.isPlaying()) {
            this.player.pause();
            this.paused = true;
        }
    }

    @Override
    public void resume() {
        // resume acts only after this class paused, so it never starts audio that was stopped or
        // not yet prepared.
        if (this.player != null && this.paused) {
            this.player.start();
            this.paused = false;
        }
    }

    @Override
    public void setListener(PlayListener listener) {
        this.listener = listener;
    }
}
