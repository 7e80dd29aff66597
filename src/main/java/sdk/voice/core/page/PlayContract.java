/*
 * A presenter is bound first; release, pause and resume follow the page lifecycle, as
 * LifecycleHelper forwards them.
 */
package sdk.voice.core.page;

/**
 * A voice page's presenter and the view it is bound to.
 */
public interface PlayContract {

    interface PlayView {
    }

    void bind(PlayView view);

    void release();

    void pausePlay();

    void resumePlay();
}
