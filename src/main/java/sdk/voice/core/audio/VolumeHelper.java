/*
 * Wraps the system AudioManager for STREAM_MUSIC only. A presenter can read the current and
 * maximum level, set an absolute level, or set a fraction of the maximum.
 */
package sdk.voice.core.audio;

import android.content.Context;
import android.media.AudioManager;

/**
 * Reads and sets the music stream's volume.
 */
public class VolumeHelper {
    private final AudioManager audioManager;

    public VolumeHelper(Context context) {
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public int getVolume() {
        return this.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    public int getMaxVolume() {
        return this.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    }

    public void setVolume(int volume) {
        // Flags 0 changes the level without showing the system volume UI or playing a sound.
        this.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
    }

    /**
     * Sets the volume to the given fraction of the maximum, truncated.
     */
    public void setVolumeRatio(float ratio) {
        // Truncates toward zero; with a maximum of 15, ratio 0.5 gives 7 and ratio 0.3 gives 4.
        setVolume((int) (getMaxVolume() * ratio));
    }

    public AudioManager getAudioManager() {
        return this.audioManager;
    }
}
