/*
 * Drives VoiceBroadcastPresenter through bind on a real Robolectric Activity, with MediaPlayer and
 * AudioManager shadowed and the main looper advanced by hand. Each test builds an ad result and,
 * optionally, a page config, then binds a fresh PlayViewImpl. It then checks views, volume, player
 * state, page finishing and the EventTracker log lines. The paused looper runs posted ticks only
 * when idle advances its clock, so every timing assertion follows an explicit idle.
 */
package app.voice.broadcast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xlx.speech.voicereadsdk.bean.VoicePlayTips;
import com.xlx.speech.voicereadsdk.bean.resp.AdAppIntroduceInfoList;
import com.xlx.speech.voicereadsdk.bean.resp.AdvertVoiceIntroduce;
import com.xlx.speech.voicereadsdk.bean.resp.PageConfig;
import com.xlx.speech.voicereadsdk.bean.resp.SingleAdDetailResult;
import com.xlx.speech.voicereadsdk.bean.resp.VolumeAdjusting;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import sdk.voice.core.audio.VolumeHelper;
import sdk.voice.core.dialog.VolumeDialog;
import sdk.voice.core.page.PlayViewImpl;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The voice broadcast page, joined as a host app joins it, over Robolectric's MediaPlayer and
 * AudioManager.
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceBroadcastPresenterTest {
    private static final String AUDIO = "http://localhost/intro.mp3";

    /**
     * Shadows of every MediaPlayer created during a test, in creation order.
     */
    private final List<ShadowMediaPlayer> players = new ArrayList<>();
    private ActivityController<Activity> page;
    private AudioManager audioManager;
    private RecyclerView recyclerView;
    private TextView tipView;
    private TextView skipView;
    private TextView introView;
    /**
     * Counts calls to the broadcast listener passed in bind.
     */
    private int finished;

    @Before
    public void setUp() {
        // Registers the intro audio as a 5000 ms source with no preparation delay, so it prepares
        // on the next looper run and completes 5 s after starting.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(AUDIO), new ShadowMediaPlayer.MediaInfo(5000, 0));
        // Collects each MediaPlayer's shadow as it is created, so a test can inspect the first
        // player or assert that none was made.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> this.players.add(shadow));
        // Clears log lines from earlier tests so that events() sees only this test's events.
        ShadowLog.clear();
        this.page = Robolectric.buildActivity(Activity.class).setup();
        Activity activity = this.page.get();
        this.audioManager = activity.getSystemService(AudioManager.class);
        // Each test starts at volume 10, at or above the 50% rate, so nothing is raised unless a
        // test lowers it.
        this.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 10, 0);
        this.recyclerView = new RecyclerView(activity);
        this.tipView = new TextView(activity);
        this.skipView = new TextView(activity);
        this.introView = new TextView(activity);
    }

    /**
     * A 3 s intro with one paragraph, whose skip view may appear after 1 s; closeType picks the
     * skip label and what a skip closes.
     */
    private static SingleAdDetailResult result(String audio, int closeType) {
        SingleAdDetailResult result = new SingleAdDetailResult();
        result.voicePlayTips = new VoicePlayTips("请听完 ", "语音介绍");
        result.advertVoiceIntroduce = new AdvertVoiceIntroduce();
        result.advertVoiceIntroduce.duration = 3f;
        result.advertVoiceIntroduce.audio = audio;
        AdAppIntroduceInfoList info = new AdAppIntroduceInfoList();
        info.text = "第一段介绍";
        result.advertVoiceIntroduce.infoList = Collections.singletonList(info);
        result.playFirstShowCloseTime = 1;
        result.playFirstShowClose = closeType;
        return result;
    }

    private VoiceBroadcastPresenter bind(SingleAdDetailResult result, PageConfig pageConfig) {
        Activity activity = this.page.get();
        VoiceBroadcastPresenter presenter = new VoiceBroadcastPresenter(this.recyclerView, this.tipView, this.skipView,
                this.introView, result, () -> this.finished++, new VolumeHelper(activity));
        PlayViewImpl view = new PlayViewImpl(activity);
        // Set before bind, since the volume decision happens while binding.
        view.pageParams.pageConfig = pageConfig;
        presenter.bind(view);
        return presenter;
    }

    private static PageConfig pageConfig(int rate) {
        PageConfig config = new PageConfig();
        config.volumeAdjusting = new VolumeAdjusting("调节音量", "提示", "确认", "不调整", rate, 0);
        return config;
    }

    /**
     * Advances the paused main looper's clock and runs every post due within the span, including
     * each 100 ms tick.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Returns the message of each EventTracker line in order, such as "broadcast_complete {}".
     */
    private static List<String> events() {
        List<String> events = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("EventTracker")) {
            events.add(item.msg);
        }
        return events;
    }

    @Test
    public void bindRaisesVolumePlaysToEndThenRestoresAndCloses() {
        // Volume 2 is below the 50% rate, so bind raises it to 7, and the end restores 2.
        this.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 2, 0);
        bind(result(AUDIO, 2), pageConfig(50));

        assertEquals(View.VISIBLE, this.tipView.getVisibility());
        assertEquals("第一段介绍", this.introView.getText().toString());
        assertEquals(" | 跳过", this.skipView.getText().toString());
        assertEquals(View.GONE, this.skipView.getVisibility());
        assertEquals(7, this.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        // 200 ms lets the zero-delay prepare run and start playback.
        idle(200);
        assertEquals(ShadowMediaPlayer.State.STARTED, this.players.get(0).getState());

        // Playing the 5 s audio to its end finishes the page, restores the saved volume and hides
        // the tip and intro.
        idle(5000);
        assertTrue(this.page.get().isFinishing());
        assertEquals(2, this.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals(View.INVISIBLE, this.tipView.getVisibility());
        assertEquals(View.INVISIBLE, this.introView.getVisibility());
        assertTrue(events().contains("broadcast_complete {}"));
    }

    @Test
    public void bindAtOrAboveTheRateLeavesTheVolume() {
        // Volume 10 is above 50%, so it is kept; the countdown still starts, and 10 is saved for
        // restoring.
        VoiceBroadcastPresenter presenter = bind(result(AUDIO, 2), pageConfig(50));
        assertEquals(10, this.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertNotNull(presenter.broadcastTimer);
        assertEquals(10, presenter.savedVolume);
    }

    @Test
    public void volumeDialogConfirmRaisesAndCancelKeepsTheVolume() {
        this.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 1, 0);
        // A null page config shows the dialog instead of setting the volume.
        VoiceBroadcastPresenter presenter = bind(result(AUDIO, 2), null);
        VolumeDialog dialog = (VolumeDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("调节音量", dialog.titleView.getText().toString());
        dialog.confirmBtn.performClick();
        assertFalse(dialog.isShowing());
        // Confirming with no config raises 1 to 4 at the default 30% rate, truncated;
        // stopBroadcast then restores 1.
        assertEquals(4, this.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertNotNull(presenter.broadcastTimer);
        presenter.stopBroadcast();
        assertEquals(1, this.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));

        // With isShow 1 and the ringer silent, the dialog appears even though a config is present.
        // Cancel keeps volume 1 and still starts the countdown.
        PageConfig ringerPrompt = pageConfig(30);
        ringerPrompt.volumeAdjusting.isShow = 1;
        this.audioManager.setRingerMode(AudioManager.RINGER_MODE_SILENT);
        presenter = bind(result(AUDIO, 2), ringerPrompt);
        dialog = (VolumeDialog) ShadowDialog.getLatestDialog();
        assertEquals("不调整", dialog.cancelBtn.getText().toString());
        dialog.cancelBtn.performClick();
        assertFalse(dialog.isShowing());
        assertEquals(1, this.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertNotNull(presenter.broadcastTimer);
        // Two dialogs were shown, and each logged voice_regulate_view once.
        assertEquals(2, Collections.frequency(events(), "voice_regulate_view {}"));
        assertTrue(events().contains("voice_regulate_click {}"));
        assertTrue(events().contains("voice_regulate_abandon_click {}"));

        // A config without volumeAdjusting falls back to the default texts and names the 30% rate.
        bind(result(AUDIO, 2), new PageConfig());
        assertEquals("该广告需要播放声音才能正常浏览， 是否将音量跳高到30%",
                ((VolumeDialog) ShadowDialog.getLatestDialog()).tipView.getText().toString());
    }

    @Test
    public void countdownShowsTipsAndSkipThenTellsTheListener() {
        // closeType 1 so the skip view can appear; rate 30 leaves volume 10 alone.
        VoiceBroadcastPresenter presenter = bind(result(AUDIO, 1), pageConfig(30));
        // One tick: elapsed is 100, so seconds left are (3000 − 100) / 1000 = 2.
        idle(100);
        assertEquals(100, presenter.elapsed);
        Spanned text = (Spanned) this.tipView.getText();
        assertEquals("请听完 语音介绍2", text.toString());
        StyleSpan bold = text.getSpans(0, text.length(), StyleSpan.class)[0];
        assertEquals(Typeface.BOLD, bold.getStyle());
        assertEquals("语音介绍", text.subSequence(text.getSpanStart(bold), text.getSpanEnd(bold)).toString());
        assertEquals(View.GONE, this.skipView.getVisibility());

        // After 1000 ms, elapsed reaches closeShowTime, 1 s, and the skip view shows.
        idle(900);
        assertEquals(View.VISIBLE, this.skipView.getVisibility());
        // At 3000 ms the listener runs once and the seconds left clamp to 0.
        idle(2000);
        assertEquals(1, this.finished);
        assertEquals("请听完 语音介绍0", this.tipView.getText().toString());
        // Further idling adds no ticks because the final tick cancelled the timer; the page stays
        // open since the 5 s audio has not ended.
        idle(500);
        assertEquals(3000, presenter.elapsed);
        assertFalse(this.page.get().isFinishing());
    }

    @Test
    public void audioThatCannotBeOpenedEndsLikeACompletion() {
        this.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 2, 0);
        // The missing source has no registered media info, so opening it fails and play ends at
        // once. The page closes, no timer is kept and volume 2 is restored.
        VoiceBroadcastPresenter presenter = bind(result("http://localhost/missing.mp3", 2), pageConfig(50));
        assertTrue(this.page.get().isFinishing());
        assertEquals(null, presenter.broadcastTimer);
        assertEquals(2, this.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void noAudioClosesThePageFiveSecondsLater() {
        int[] introFinished = new int[1];
        Activity activity = this.page.get();
        // With the audio given as the text "null", no player is created; the page closes 5 s after
        // bind and the intro listener is never told.
        VoiceBroadcastPresenter presenter = new VoiceBroadcastPresenter(this.recyclerView, this.tipView,
                result("null", 1), () -> introFinished[0]++, new VolumeHelper(activity), true);
        presenter.bind(new PlayViewImpl(activity));
        // 4900 ms falls just short of the 5 s close; the next 100 ms crosses it.
        idle(4900);
        assertFalse(activity.isFinishing());
        idle(100);
        assertTrue(activity.isFinishing());
        assertTrue(this.players.isEmpty());
        assertEquals(0, introFinished[0]);
    }

    @Test
    public void skipClosesThisPageForTypeTwoAndAllPagesOtherwise() {
        bind(result(AUDIO, 2), pageConfig(30));
        // A type 2 skip closes only this page and logs skiptype=0.
        this.skipView.performClick();
        assertTrue(this.page.get().isFinishing());
        assertTrue(events().contains("broadcast_skip_click {skiptype=0}"));

        Activity other = Robolectric.buildActivity(Activity.class).setup().get();
        // Registers a second open page in the shared list, so the type 1 skip below must finish it
        // too.
        new PlayViewImpl(other);
        // A fresh Activity, since the first one is already finishing.
        this.page = Robolectric.buildActivity(Activity.class).setup();
        bind(result(AUDIO, 1), pageConfig(30));
        this.skipView.performClick();
        assertTrue(this.page.get().isFinishing());
        assertTrue(other.isFinishing());
        assertTrue(events().contains("broadcast_skip_click {skiptype=1}"));
    }

    @Test
    public void pageLifecyclePausesResumesAndReleasesPlayback() {
        VoiceBroadcastPresenter presenter = bind(result(AUDIO, 2), pageConfig(30));
        // Lets playback start before the lifecycle calls.
        idle(100);
        ShadowMediaPlayer player = this.players.get(0);
        // Page pause reaches the player through the lifecycle callbacks and pauses it; resume
        // restarts it.
        this.page.pause();
        assertEquals(ShadowMediaPlayer.State.PAUSED, player.getState());
        this.page.resume();
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
        // Destroy releases the player, leaving it in END, and clears broadcastTimer.
        this.page.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, player.getState());
        assertEquals(null, presenter.broadcastTimer);
    }
}
