/*
 * Links one page Activity to the shared open-page list for as long as the page is open.
 */
package sdk.voice.core.page;

import android.app.Activity;

import com.xlx.speech.util.AdPageManager;

/**
 * The view of a voice page Activity. It registers the page as open until it closes.
 */
public class PlayViewImpl implements PlayContract.PlayView {
    public PageParams pageParams = new PageParams();
    private final Activity activity;

    public PlayViewImpl(Activity activity) {
        this.activity = activity;
        // Because registration happens in the constructor, creating a view is enough for finishAll
        // to close the page.
        AdPageManager.Holder.INSTANCE.add(activity);
    }

    public void close() {
        // Removed before finishing, so a later finishAll does not finish this page a second time.
        AdPageManager.Holder.INSTANCE.remove(this.activity);
        this.activity.finish();
    }
}
