/*
 * Holds the settings and runtime objects for one ad placement: identifier and title, size, offset
 * and timeout numbers, retry, limit and priority values, the ad view and its container, an ad
 * target, extras, and one listener field per ad format. Nothing links the listener fields, so any
 * number may be set together, and each getter returns the last stored value or the field's
 * default.
 */
package ads.model;

import android.view.View;
import android.view.ViewGroup;

import com.tb.mob.TbManager;

import sdk.ads.core.target.AdTarget;

import java.util.List;
import java.util.Map;

/**
 * Fields have package access, so other classes in ads.model can read and write them directly
 * without going through the setters.
 */
public class AdSlot {
    View adView;
    boolean visible;
    /**
     * Defaults when no setter runs: three retries, and limit and minSize both 100. No setter in
     * this class range-checks its argument, so zero or negative values are stored as given.
     */
    int retryCount = 3;
    int limit = 100;
    int minSize = 100;
    /**
     * Width, height, timeout and offsetX start at 0 until their setters run.
     */
    int width;
    int height;
    /**
     * setFlags keeps the caller's list itself, not a copy, so later changes to that list show
     * through getFlags; null until set.
     */
    List<Boolean> flags;
    /** Slot extras */
    Map<String, Object> extras;
    int timeout;
    /**
     * Stored separately from adView; nothing in this class adds the view to the container.
     */
    ViewGroup container;
    /** Orientation */
    TbManager.Orientation orientation;
    /** Full screen flag */
    boolean fullScreen;
    /** Splash listener */
    TbManager.ISplashLoadListener splashListener;
    /** Interaction listener */
    TbManager.IInteractionLoadListener interactionListener;
    /** Banner listener */
    TbManager.IBannerLoadListener bannerListener;
    /** Feed listener */
    TbManager.IFeedLoadListener feedListener;
    /** Reward video listener */
    TbManager.IRewardVideoLoadListener rewardVideoListener;
    /** Draw feed listener */
    TbManager.IDrawFeedLoadListener drawFeedListener;
    /** Native listener */
    TbManager.INativeLoadListener nativeListener;
    /** New interaction listener */
    TbManager.INewInteractionLoadListener newInteractionListener;
    String slotId;
    /**
     * slotId and title stay null until setSlotId and setTitle are called.
     */
    String title;
    /** Cacheable flag */
    boolean cacheable = false;
    /**
     * Defaults to 2; setPriority stores any int without bounds.
     */
    int priority = 2;
    /** Ad target */
    AdTarget target;
    int offsetX;

    public void setSlotId(String slotId) {
        this.slotId = slotId;
    }

    public void setFlags(List<Boolean> flags) {
        this.flags = flags;
    }

    public void setCacheable(boolean cacheable) {
        this.cacheable = cacheable;
    }

    public Map<String, Object> getExtras() {
        return extras;
    }

    /**
     * False until setVisible(true) is called.
     */
    public boolean getVisible() {
        return visible;
    }

    /**
     * Keeps the given map by reference, as setFlags does with its list, so getExtras returns that
     * same map.
     */
    public void setExtras(Map<String, Object> extras) {
        this.extras = extras;
    }

    public TbManager.IBannerLoadListener getBannerListener() {
        return bannerListener;
    }

    public int getLimit() {
        return limit;
    }

    /**
     * Replaces the default of 3; onRetry neither reads nor updates this count.
     */
    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public int getTimeout() {
        return timeout;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSlotId() {
        return slotId;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Empty body: calling it has no effect in this class, so any retry handling must come from a
     * subclass override.
     */
    public void onRetry(int count) {}

    public int getMinSize() {
        return minSize;
    }

    public void setAdView(View adView) {
        this.adView = adView;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setTarget(AdTarget target) {
        this.target = target;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    /**
     * Does nothing and does not store the view; setAdView is what sets adView.
     */
    public void onViewReady(View view) {}

    /**
     * Empty like onRetry; the message is discarded.
     */
    public void onError(String message) {}

    public TbManager.ISplashLoadListener getSplashListener() {
        return splashListener;
    }

    public TbManager.INewInteractionLoadListener getNewInteractionListener() {
        return newInteractionListener;
    }

    /**
     * Empty; the progress value is not kept.
     */
    public void onProgress(int progress) {}

    public void setOrientation(TbManager.Orientation orientation) {
        this.orientation = orientation;
    }

    public void setInteractionListener(TbManager.IInteractionLoadListener interactionListener) {
        this.interactionListener = interactionListener;
    }

    /**
     * Returns 3 unless setRetryCount changed it.
     */
    public int getRetryCount() {
        return retryCount;
    }

    public TbManager.IRewardVideoLoadListener getRewardVideoListener() {
        return rewardVideoListener;
    }

    public void setOffsetX(int offsetX) {
        this.offsetX = offsetX;
    }

    public TbManager.Orientation getOrientation() {
        return orientation;
    }

    public AdTarget getTarget() {
        return target;
    }

    public void setMinSize(int minSize) {
        this.minSize = minSize;
    }

    public int getHeight() {
        return height;
    }

    /**
     * False unless setCacheable(true) has run.
     */
    public boolean getCacheable() {
        return cacheable;
    }

    public int getWidth() {
        return width;
    }

    public List<Boolean> getFlags() {
        return flags;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    /**
     * False until setFullScreen(true) is called.
     */
    public boolean getFullScreen() {
        return fullScreen;
    }

    public void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    /**
     * Empty like onError; the error string is dropped.
     */
    public void onLoadFailed(String error) {}

    public void setNewInteractionListener(TbManager.INewInteractionLoadListener newInteractionListener) {
        this.newInteractionListener = newInteractionListener;
    }

    public View getAdView() {
        return adView;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public void setDrawFeedListener(TbManager.IDrawFeedLoadListener drawFeedListener) {
        this.drawFeedListener = drawFeedListener;
    }

    public void setFeedListener(TbManager.IFeedLoadListener feedListener) {
        this.feedListener = feedListener;
    }

    public TbManager.IInteractionLoadListener getInteractionListener() {
        return interactionListener;
    }

    public int getPriority() {
        return priority;
    }

    public void setContainer(ViewGroup container) {
        this.container = container;
    }

    public void setSplashListener(TbManager.ISplashLoadListener splashListener) {
        this.splashListener = splashListener;
    }

    public void setBannerListener(TbManager.IBannerLoadListener bannerListener) {
        this.bannerListener = bannerListener;
    }

    public void setRewardVideoListener(TbManager.IRewardVideoLoadListener rewardVideoListener) {
        this.rewardVideoListener = rewardVideoListener;
    }

    public void setNativeListener(TbManager.INativeLoadListener nativeListener) {
        this.nativeListener = nativeListener;
    }

    public TbManager.INativeLoadListener getNativeListener() {
        return nativeListener;
    }

    public int getOffsetX() {
        return offsetX;
    }

    public TbManager.IDrawFeedLoadListener getDrawFeedListener() {
        return drawFeedListener;
    }

    public TbManager.IFeedLoadListener getFeedListener() {
        return feedListener;
    }
}
