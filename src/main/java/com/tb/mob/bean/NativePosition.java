/*
 * Native-slot ad loader contract that redeclares AdLoader's load unchanged and adds showNative,
 * which receives a NativeUnifiedADData item plus the caller's NativeAdContainer, outer View and
 * MediaView to bind it to. Because load carries @Override, its parameters must match AdLoader's
 * exactly, so changing one means changing the other.
 */
package com.tb.mob.bean;

import android.app.Activity;
import android.view.View;

import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.tb.mob.TbManager;

import sdk.ads.core.AdCallbacks;
import ads.loader.AdLoader;
import ads.model.AdRequest;
import ads.model.AdSlot;

import java.util.List;

public interface NativePosition extends AdLoader {

    @Override
    void load(String platCodeId, String channelNum, String channelVersion, Activity activity, AdRequest adRequest, AdSlot adSlot, AdCallbacks.LoadFallback fallback, List<Integer> order);

    void showNative(Activity activity, NativeUnifiedADData data, NativeShowRequest request, NativeAdContainer adContainer, View outContainer, MediaView mediaView, boolean isCleanOld, TbManager.INativeShowListener iNativeShowListener);
}
