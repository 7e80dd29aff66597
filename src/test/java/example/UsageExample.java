/*
 * Walks through a host app's steps under Robolectric and prints what each one produces instead of
 * asserting it. It builds init and splash configs, then sets up a voice broadcast page. For that
 * page it registers an audio source with the shadow MediaPlayer, fills a SingleAdDetailResult and
 * binds a VoiceBroadcastPresenter to a PlayViewImpl. Anything the page posts to the main looper
 * runs only when the test idles the looper, so time is advanced explicitly after bind. Finally it
 * logs a user in to the task wall and starts the wall, reading each started Intent from the host
 * activity's shadow.
 */
package example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.voice.broadcast.VoiceBroadcastPresenter;

import com.tb.mob.config.TbInitConfig;
import com.tb.mob.config.TbSplashConfig;
import com.tb.mob.enums.SdkEnum;
import com.xlx.speech.voicereadsdk.bean.VoicePlayTips;
import com.xlx.speech.voicereadsdk.bean.resp.AdAppIntroduceInfoList;
import com.xlx.speech.voicereadsdk.bean.resp.AdvertVoiceIntroduce;
import com.xlx.speech.voicereadsdk.bean.resp.SingleAdDetailResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import sdk.voice.core.audio.VolumeHelper;
import sdk.voice.core.page.PlayViewImpl;
import task.bridge.TaskSdkBridge;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

/**
 * What a host app does with the library, run under Robolectric: builds ad settings, plays a voice
 * broadcast page to its end, logs a user in to the task wall and opens it.
 * Run it with: mvn -q -B test -Dtest=UsageExample
 */
@RunWith(RobolectricTestRunner.class)
public class UsageExample {

    @Test
    public void run() {
        // Only appId and the SDK list are set, so the print shows the other fields at their
        // defaults, e.g. x5=true and clickType=1.
        TbInitConfig init = new TbInitConfig.Builder().appId("demo-app")
                .initList(Arrays.asList(SdkEnum.CSJ, SdkEnum.KS)).build();
        TbSplashConfig splash = new TbSplashConfig.Builder().codeId("splash-1").build();
        System.out.println("ad init: appId=" + init.getAppId() + " sdks=" + init.getInitList()
                + " x5=" + init.isInitX5WebView() + "; splash codeId=" + splash.getCodeId()
                + " clickType=" + splash.getClickType());

        // The host's audio; Robolectric's MediaPlayer plays only sources it is told about.
        String audio = "http://localhost/voice/intro.mp3";
        // MediaInfo(3000, 0) gives the source a 3000 ms duration and no preparation delay, so
        // playback runs 3 s once started.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audio), new ShadowMediaPlayer.MediaInfo(3000, 0));
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        // Gives the music stream a nonzero volume of 8 before the page is built.
        page.getSystemService(AudioManager.class).setStreamVolume(AudioManager.STREAM_MUSIC, 8, 0);
        SingleAdDetailResult result = new SingleAdDetailResult();
        result.voicePlayTips = new VoicePlayTips("听完语音 ", "领取奖励 ");
        result.advertVoiceIntroduce = new AdvertVoiceIntroduce();
        // The ad states 2.5 s while the registered audio runs 3 s. The looper is later idled for 1
        // s and then 3 s more, 4 s in all, which is past both.
        result.advertVoiceIntroduce.duration = 2.5f;
        result.advertVoiceIntroduce.audio = audio;
        AdAppIntroduceInfoList info = new AdAppIntroduceInfoList();
        info.text = "一款记账应用";
        result.advertVoiceIntroduce.infoList = Collections.singletonList(info);
        TextView tipView = new TextView(page);
        TextView introView = new TextView(page);
        // The lambda is the countdown-finished callback. The test creates and keeps the TextViews
        // so that their text can be read after the looper runs.
        VoiceBroadcastPresenter presenter = new VoiceBroadcastPresenter(new RecyclerView(page), tipView,
                new TextView(page), introView, result, () -> System.out.println("voice page: countdown finished"),
                new VolumeHelper(page));
        presenter.bind(new PlayViewImpl(page));
        // Read straight after bind, before any idling, so it shows only what bind set
        // synchronously.
        System.out.println("voice page: intro=\"" + introView.getText() + "\"");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        System.out.println("voice page: after 1 s tip=\"" + tipView.getText() + "\"");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Prints whether the activity is finishing once 4 s of looper time have passed.
        System.out.println("voice page: audio played to its end, page closed=" + page.isFinishing());

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        TaskSdkBridge.getInstance().login(host, "user-1001");
        // Login was given this activity, so its Intent is read from the activity's shadow; the url
        // extra is the page that login opens.
        Intent login = shadowOf(host).getNextStartedActivity();
        System.out.println("task wall: login opened " + login.getStringExtra("url"));
        // startTask returns an object whose setters chain; Color.rgb(255, 140, 0) sets the title
        // bar colour.
        TaskSdkBridge.getInstance().startTask(host, "user-1001", "wx-1", "from=demo")
                .setTitle("任务墙").setTitleBarColor(Color.rgb(255, 140, 0));
        Intent wall = shadowOf(host).getNextStartedActivity();
        // getShortClassName gives the started activity's class name relative to its package.
        System.out.println("task wall: opened " + wall.getComponent().getShortClassName() + " at "
                + wall.getStringExtra("url"));
    }
}
