/*
 * Rewarded-video loader contract: AdLoader's load is redeclared with a matching signature, and
 * playRewardVideo takes the Activity to play from.
 */
package com.tb.mob.bean;

import android.app.Activity;

import sdk.ads.core.AdCallbacks;
import ads.loader.AdLoader;
import ads.model.AdRequest;
import ads.model.AdSlot;

import java.util.List;

public interface RewardPosition extends AdLoader {

    @Override
    void load(String platCodeId, String channelNum, String channelVersion, Activity activity, AdRequest adRequest, AdSlot adSlot, AdCallbacks.LoadFallback fallback, List<Integer> order);


    void playRewardVideo(Activity activity);

}
