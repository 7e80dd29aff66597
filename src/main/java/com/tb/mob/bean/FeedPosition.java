/*
 * Feed-slot ad loader contract: it redeclares AdLoader's load with identical parameters and adds
 * showFeed, which takes an Activity and the ViewGroup to render into.
 */
package com.tb.mob.bean;

import android.app.Activity;
import android.view.ViewGroup;

import sdk.ads.core.AdCallbacks;
import ads.loader.AdLoader;
import ads.model.AdRequest;
import ads.model.AdSlot;

import java.util.List;

public interface FeedPosition extends AdLoader {

    @Override
    void load(String platCodeId, String channelNum, String channelVersion, Activity activity, AdRequest adRequest, AdSlot adSlot, AdCallbacks.LoadFallback fallback, List<Integer> order);


    void showFeed(Activity activity, ViewGroup container);

}
