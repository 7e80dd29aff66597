package sdk.ads.core;

/**
 * Callback types handed to AdLoader.load.
 */
public class AdCallbacks {

    /**
     * What a loader falls back to; no file calls a method on it.
     */
    public interface LoadFallback {
    }
}
