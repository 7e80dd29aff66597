/*
 * Runs the voice broadcast page of an ad: bind reads the page config, fills the tip, intro and
 * skip views, and then either asks about volume in a dialog, raises the volume to a configured
 * share of its maximum, or starts playback at once. When there is no audio, it closes the page
 * after five seconds instead. startBroadcast starts a tick timer along with the player, and
 * stopBroadcast cancels that timer, hides the views and puts back any volume saved in savedVolume.
 * bind has to run before showVolumeDialog, because the dialog reads pageParams, which only bind
 * sets.
 */
package app.voice.broadcast;

import android.content.Context;
import android.media.AudioManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xlx.speech.listener.BroadcastListener;
import com.xlx.speech.listener.IntroListener;
import com.xlx.speech.util.AdPageManager;
import com.xlx.speech.util.CountdownHandler;
import com.xlx.speech.util.LifecycleHelper;
import com.xlx.speech.voicereadsdk.bean.VoicePlayTips;
import com.xlx.speech.voicereadsdk.bean.resp.AdAppIntroduceInfoList;
import com.xlx.speech.voicereadsdk.bean.resp.AdvertVoiceIntroduce;
import com.xlx.speech.voicereadsdk.bean.resp.PageConfig;
import com.xlx.speech.voicereadsdk.bean.resp.SingleAdDetailResult;
import com.xlx.speech.voicereadsdk.bean.resp.VolumeAdjusting;

import sdk.voice.core.audio.VolumeHelper;
import sdk.voice.core.dialog.VolumeDialog;
import sdk.voice.core.page.PageParams;
import sdk.voice.core.page.PlayContract;
import sdk.voice.core.page.PlayViewImpl;
import sdk.voice.core.player.PlayController;
import sdk.voice.core.player.PlayControllerImpl;
import sdk.voice.core.player.PlayListener;
import sdk.voice.core.tracking.EventTracker;

import java.util.Collections;
import java.util.List;

public class VoiceBroadcastPresenter implements PlayContract {
    public PageParams pageParams;
    public final String audioUrl;
    public final int introDurationMs;
    public int closeType;
    public final int closeShowTime;
    public String tips;
    public String tipsBold;
    public List<AdAppIntroduceInfoList> introList;
    public final PlayController playController;
    public final VolumeHelper volumeHelper;
    /**
     * Holds either the running tick timer or the five-second close timer; it is null when neither
     * is set.
     */
    public CountdownHandler broadcastTimer;
    public int elapsed;
    public RecyclerView recyclerView;
    public TextView voiceTipView;
    public TextView introView;
    public TextView skipView;
    /**
     * Holds -1 when there is no volume to put back; otherwise it holds the volume from before it
     * was raised, which stopBroadcast restores.
     */
    public int savedVolume = -1;
    public PageConfig pageConfig;
    public boolean active;
    public IntroListener introCallback;
    public BroadcastListener callback;
    /**
     * When false, bind skips every volume check and the dialog, and plays at the current volume.
     */
    public boolean adjustVolume = true;

    /**
     * Takes its values from the ad detail result; advertVoiceIntroduce is dereferenced without a
     * check, so it must not be null. Missing play tips become empty strings.
     */
    public VoiceBroadcastPresenter(RecyclerView recyclerView, TextView voiceTipView, TextView skipView, TextView introView,
            SingleAdDetailResult result, BroadcastListener callback, VolumeHelper volumeHelper) {
        this.tips = "";
        this.tipsBold = "";
        this.active = true;
        this.recyclerView = recyclerView;
        this.voiceTipView = voiceTipView;
        this.skipView = skipView;
        this.introView = introView;
        this.callback = callback;
        this.playController = PlayControllerImpl.getInstance();
        this.volumeHelper = volumeHelper;
        VoicePlayTips voicePlayTips = result.voicePlayTips;
        this.tips = voicePlayTips != null ? voicePlayTips.getTips() : "";
        this.tipsBold = voicePlayTips != null ? voicePlayTips.getTipsBold() : "";
        AdvertVoiceIntroduce advert = result.advertVoiceIntroduce;
        // Duration arrives in seconds, so 2.5 becomes 2500 ms; the cast drops any fraction of a
        // millisecond.
        this.introDurationMs = (int) (advert.duration * 1000.0f);
        this.closeShowTime = result.playFirstShowCloseTime;
        this.closeType = result.playFirstShowClose;
        this.introList = advert.infoList;
        this.audioUrl = advert.audio;
    }

    /**
     * Takes every value directly, including the PlayController, instead of using the shared
     * PlayControllerImpl instance as the other constructors do.
     */
    public VoiceBroadcastPresenter(RecyclerView recyclerView, TextView voiceTipView, TextView skipView, TextView introView,
            String tips, String tipsBold, int introDurationMs, int closeType, int closeShowTime,
            List<AdAppIntroduceInfoList> introList, BroadcastListener callback, PlayController playController,
            VolumeHelper volumeHelper, String audioUrl) {
        this.tips = "";
        this.tipsBold = "";
        this.active = true;
        this.recyclerView = recyclerView;
        this.voiceTipView = voiceTipView;
        this.skipView = skipView;
        this.introView = introView;
        this.tips = tips;
        this.tipsBold = tipsBold;
        this.introDurationMs = introDurationMs;
        this.closeShowTime = closeShowTime;
        this.closeType = closeType;
        this.introList = introList;
        this.callback = callback;
        this.playController = playController;
        this.volumeHelper = volumeHelper;
        this.audioUrl = audioUrl;
    }

    /**
     * Leaves skipView, introView and callback null, which is why stopBroadcast and showPlayTips
     * check those views for null.
     */
    public VoiceBroadcastPresenter(RecyclerView recyclerView, TextView voiceTipView, SingleAdDetailResult result,
            IntroListener introCallback, VolumeHelper volumeHelper, boolean adjustVolume) {
        this.tips = "";
        this.tipsBold = "";
        this.active = true;
        this.recyclerView = recyclerView;
        this.voiceTipView = voiceTipView;
        this.introCallback = introCallback;
        this.playController = PlayControllerImpl.getInstance();
        this.volumeHelper = volumeHelper;
        VoicePlayTips voicePlayTips = result.voicePlayTips;
        this.tips = voicePlayTips != null ? voicePlayTips.getTips() : "";
        this.tipsBold = voicePlayTips != null ? voicePlayTips.getTipsBold() : "";
        AdvertVoiceIntroduce advert = result.advertVoiceIntroduce;
        this.introDurationMs = (int) (advert.duration * 1000.0f);
        this.closeShowTime = result.playFirstShowCloseTime;
        this.closeType = result.playFirstShowClose;
        this.introList = advert.infoList;
        this.audioUrl = advert.audio;
        this.adjustVolume = adjustVolume;
    }

    @Override
    public void bind(PlayView view) {
        this.pageParams = ((PlayViewImpl) view).pageParams;
        this.pageConfig = this.pageParams.pageConfig;
        this.active = true;
        LifecycleHelper.observe(this.recyclerView, this);
        showPlayTips(view);
        // Treats an empty URL and the literal text "null" the same, as missing audio.
        if (!TextUtils.isEmpty(this.audioUrl) && !this.audioUrl.equals("null")) {
            if (!this.adjustVolume) {
                startBroadcast();
            } else if (this.volumeHelper.getVolume() <= 0 || this.pageConfig == null || (this.volumeHelper.getAudioManager().getRingerMode() != AudioManager.RINGER_MODE_NORMAL && (this.pageConfig.volumeAdjusting == null || this.pageConfig.volumeAdjusting.isShow == 1))) {
                // Muted, no page config, or not in normal ringer mode with the prompt enabled or
                // unset (the dialog's fallback enables it): ask the user first
                showVolumeDialog();
            } else {
                // Saved before any change so that stopBroadcast can restore it. It is saved even
                // when no raise follows, so the restore then just writes back the same value.
                this.savedVolume = this.volumeHelper.getVolume();
                // Without a volumeAdjusting entry, the target is 30% of the maximum volume.
                float ratio = 0.3f;
                VolumeAdjusting volumeAdjusting = this.pageConfig.volumeAdjusting;
                if (volumeAdjusting != null) {
                    // The rate is a percentage, so 50 gives a ratio of 0.5.
                    ratio = volumeAdjusting.getClientVolumeRate() / 100.0f;
                }
                // The threshold is truncated: with a maximum of 15 and a ratio of 0.3 it is 4
                // (from 4.5). A volume of 3 gets raised, while 4 or 5 is left alone.
                if (this.savedVolume < (int) (this.volumeHelper.getMaxVolume() * ratio)) {
                    this.volumeHelper.setVolumeRatio(ratio);
                }
                startBroadcast();
            }
        } else {
            // No audio to play: close the page after a fixed delay, on the timer release cancels
            this.broadcastTimer = new CountdownHandler();
            // Goes through finishBroadcast, so the player is also stopped and the page is closed.
            this.broadcastTimer.postDelayed(() -> finishBroadcast(view), 5000L);
        }
    }

    public final void showVolumeDialog() {
        // Reads pageParams, which bind sets; calling this before bind would throw.
        PageConfig pageConfig = this.pageParams.pageConfig;
        VolumeAdjusting volumeAdjusting = pageConfig != null ? pageConfig.volumeAdjusting : null;
        Context context = this.recyclerView.getContext();
        VolumeAdjusting adjusting;
        if (volumeAdjusting != null) {
            adjusting = volumeAdjusting;
        } else {
            // Fallback texts with a 30% rate and isShow 1, used only when the page config has no
            // volumeAdjusting.
            adjusting = new VolumeAdjusting("调节音量", "该广告需要播放声音才能正常浏览， 是否将音量跳高到30%", "确认", "不调整", 30, 1);
        }
        VolumeDialog dialog = new VolumeDialog(context);
        if (dialog.titleView != null) {
            dialog.titleView.setText(adjusting.getTitle());
        }
        if (dialog.tipView != null) {
            dialog.tipView.setText(adjusting.getTip());
        }
        if (dialog.confirmBtn != null) {
            dialog.confirmBtn.setText(adjusting.getBtn());
        }
        if (dialog.cancelBtn != null) {
            dialog.cancelBtn.setText(adjusting.getCancelBtn());
        }
        // The ratio comes from the config entry rather than from the fallback object, but both
        // give 0.3 when no entry exists.
        float ratio = volumeAdjusting != null ? volumeAdjusting.getClientVolumeRate() / 100.0f : 0.3f;
        dialog.confirmListener = volumeDialog -> onVolumeConfirm(ratio, volumeDialog);
        dialog.cancelListener = volumeDialog -> onVolumeCancel(volumeDialog);
        // The dialog appears only when the volume is below the threshold. Otherwise playback
        // starts directly, and savedVolume stays unchanged, so nothing is restored later.
        if (this.volumeHelper.getVolume() < (int) (this.volumeHelper.getMaxVolume() * ratio)) {
            EventTracker.track("voice_regulate_view");
            dialog.show();
            return;
        }
        startBroadcast();
    }

    public final void startBroadcast() {
        CountdownHandler timer = new CountdownHandler();
        this.broadcastTimer = timer;
        BroadcastCallback broadcastCallback = new BroadcastCallback(this);
        // The first tick of the countdown runs 100 ms after playback is requested; the tick
        // runnable is stored on the timer so that cancel can reach it.
        timer.postDelayed(timer.tickRunnable = new CountdownHandler.TickRunnable(timer, broadcastCallback), 100L);
        this.playController.play(this.audioUrl);
    }

    private void finishBroadcast(PlayView view) {
        // Clearing the listener first means the onFinish handler from showPlayTips is no longer
        // attached when this method closes the page itself.
        this.playController.setListener(null);
        this.playController.stop();
        stopBroadcast();
        ((PlayViewImpl) view).close();
    }

    /**
     * Can be called more than once: the timer and volume steps guard themselves, but the
     * completion event is tracked on every call.
     */
    public void stopBroadcast() {
        if (this.broadcastTimer != null) {
            this.broadcastTimer.cancel();
        }
        this.broadcastTimer = null;
        EventTracker.track("broadcast_complete");
        if (this.skipView != null) {
            this.skipView.setVisibility(View.GONE);
        }
        this.voiceTipView.setVisibility(View.INVISIBLE);
        if (this.introView != null) {
            this.introView.setVisibility(View.INVISIBLE);
        }
        // Resetting to -1 after the restore keeps a second call from restoring the volume again.
        if (this.savedVolume > -1) {
            this.volumeHelper.setVolume(this.savedVolume);
            this.savedVolume = -1;
        }
    }

    @Override
    public void release() {
        this.playController.setListener(null);
        this.playController.stop();
        if (this.broadcastTimer != null) {
            this.broadcastTimer.cancel();
        }
        this.broadcastTimer = null;
    }

    /**
     * With closeType 2, only this page is stopped and closed, and skiptype 0 is tracked. Any other
     * value finishes every page held by AdPageManager and tracks skiptype 1.
     */
    private void onSkipClick(PlayView view, View clicked) {
        int skipType;
        if (this.closeType == 2) {
            this.playController.setListener(null);
            this.playController.stop();
            stopBroadcast();
            ((PlayViewImpl) view).close();
            skipType = 0;
        } else {
            skipType = 1;
            AdPageManager.Holder.INSTANCE.finishAll();
        }
        EventTracker.track("broadcast_skip_click", Collections.singletonMap("skiptype", skipType));
    }

    public void showPlayTips(PlayView view) {
        if (this.introView != null) {
            List<AdAppIntroduceInfoList> list = this.introList;
            if (list != null && list.size() > 0) {
                // Only the first intro entry is shown; an empty or null list leaves the view's
                // text unchanged.
                this.introView.setText(this.introList.get(0).text);
            }
        }
        this.voiceTipView.setVisibility(View.VISIBLE);
        if (this.introView != null) {
            this.introView.setVisibility(View.VISIBLE);
            this.introView.setSelected(true);
        }
        if (this.skipView != null) {
            // The skip view starts hidden; its label follows closeType: 1 for close, 2 for skip,
            // and any other value gives empty text.
            this.skipView.setVisibility(View.GONE);
            this.skipView.setText(this.closeType == 1 ? " | 关闭" : this.closeType == 2 ? " | 跳过" : "");
            this.skipView.setOnClickListener(clicked -> onSkipClick(view, clicked));
        }
        // When playback ends normally, the broadcast is stopped, the volume restored and the page
        // closed.
        this.playController.setListener(new PlayListener() {
            @Override
            public void onFinish() {
                stopBroadcast();
                ((PlayViewImpl) view).close();
            }
        });
        // Resets the elapsed count each time the tips are set up, which happens on every bind.
        this.elapsed = 0;
    }

    private void onVolumeConfirm(float ratio, VolumeDialog volumeDialog) {
        EventTracker.track("voice_regulate_click");
        // The volume is saved before raising it so that stopBroadcast can restore it. Playback
        // then starts, and the dialog is dismissed.
        this.savedVolume = this.volumeHelper.getVolume();
        this.volumeHelper.setVolumeRatio(ratio);
        startBroadcast();
        volumeDialog.dismiss();
    }

    /**
     * Plays at the current volume; savedVolume stays unchanged, so no restore follows.
     */
    private void onVolumeCancel(VolumeDialog volumeDialog) {
        EventTracker.track("voice_regulate_abandon_click");
        startBroadcast();
        volumeDialog.dismiss();
    }

    @Override
    public void pausePlay() {
        this.playController.pause();
    }

    @Override
    public void resumePlay() {
        this.playController.resume();
    }
}
