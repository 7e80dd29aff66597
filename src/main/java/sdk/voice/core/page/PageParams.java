/*
 * Holds page settings that are set on PlayViewImpl before a presenter binds to it.
 */
package sdk.voice.core.page;

import com.xlx.speech.voicereadsdk.bean.resp.PageConfig;

public class PageParams {
    /** Null when the page has no config; the presenter then asks before raising the volume. */
    public PageConfig pageConfig;
}
