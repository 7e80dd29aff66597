/*
 * Checks the ad library's config builders with plain JUnit. One test builds each config without
 * calling any setter and asserts the values left in place. Another sets every field and asserts
 * that each getter hands it back. A third checks what AdSlot's no-argument constructor sets. The
 * tests share no state and can run in any order, and each builder is built once and then read only
 * through getters. Several getters are joined with bars into one expected string, so a single
 * assertion covers them all and a failure shows every value at once.
 */
package com.tb.mob.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.beizi.fusion.BeiZiCustomController;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.kwad.sdk.api.KsCustomController;
import com.tb.mob.TbManager;
import com.tb.mob.enums.SdkEnum;

import org.junit.Test;

import ads.model.AdSlot;

import java.util.Arrays;
import java.util.List;

/**
 * The ad settings a host app builds: the builders' defaults and the values they carry.
 */
public class TbConfigBuildersTest {

    @Test
    public void buildersGiveTheirDefaults() {
        // With no setters called, X5 WebView setup, a repeat init and direct downloads are all on,
        // while global and multi-process are off. The oaid is an empty string, not null, but the
        // SDK list stays null, so code reading it must allow for null.
        TbInitConfig init = new TbInitConfig.Builder().build();
        assertTrue(init.isInitX5WebView());
        assertTrue(init.isInitAgain());
        assertTrue(init.isDirectDownload());
        assertFalse(init.isGlobal());
        assertFalse(init.isSupportMultiProcess());
        assertEquals("", init.getOaid());
        assertNull(init.getInitList());

        TbSplashConfig splash = new TbSplashConfig.Builder().build();
        // Click type defaults to 1 and the splash width to 0, unlike the feed and interaction
        // widths below.
        assertEquals(1, splash.getClickType());
        assertFalse(splash.isvPlus());
        assertFalse(splash.isCsjNotAllowSdkCountdown());
        assertEquals(0, splash.getViewWidth());

        // Feed width defaults to 350 and interaction width to 450, with vertical video
        // orientation. These defaults are pinned here, so changing one in a builder fails this
        // test.
        assertEquals(350, new TbFeedConfig.Builder().build().getViewWidth());
        TbInteractionConfig interaction = new TbInteractionConfig.Builder().build();
        assertEquals(450, interaction.getViewWidth());
        assertEquals(TbManager.Orientation.VIDEO_VERTICAL, interaction.getOrientation());
        // The game's sex defaults to 0 and the SaaS user id to null.
        assertEquals(0, new TbH5GameConfig.Builder().build().getSex());
        assertNull(new TbSaasConfig.Builder().build().getUserId());
    }

    @Test
    public void buildersCarryEveryValueIntoTheConfig() {
        // Each value differs from its default, for example false where the default is true, so a
        // setter that build() ignores fails its assertion instead of passing by coincidence.
        List<SdkEnum> sdks = Arrays.asList(SdkEnum.CSJ, SdkEnum.KS, SdkEnum.BEIZI);
        TTAdConfig ttConfig = new TTAdConfig();
        TTCustomController csj = new TTCustomController();
        KsCustomController ks = new KsCustomController();
        BeiZiCustomController beizi = new BeiZiCustomController();
        TbInitConfig init = new TbInitConfig.Builder().appId("app").isInitX5WebView(false).isGlobal(true)
                .initAgain(false).directDownload(false).supportMultiProcess(true).initList(sdks).ttConfig(ttConfig)
                .csjCustomController(csj).ksCustomController(ks).beiZiCustomController(beizi).oaid("oaid").build();
        assertEquals("app", init.getAppId());
        assertFalse(init.isInitX5WebView());
        assertTrue(init.isGlobal());
        assertFalse(init.isInitAgain());
        assertFalse(init.isDirectDownload());
        assertTrue(init.isSupportMultiProcess());
        // assertSame requires the built config to return the very list and platform objects it was
        // given, not equal copies.
        assertSame(sdks, init.getInitList());
        assertSame(ttConfig, init.getTtConfig());
        assertSame(csj, init.getCsjCustomController());
        assertSame(ks, init.getKsCustomController());
        assertSame(beizi, init.getBeiZiCustomController());
        assertEquals("oaid", init.getOaid());

        TbSplashConfig splash = new TbSplashConfig.Builder().codeId("s").channelNum("c").channelVersion("v")
                .clickType(2).vPlus(true).viewWidth(1080).viewHigh(1920).csjNotAllowSdkCountdown(true).build();
        // For example, code s, channel c, version v, click type 2 and size 1080 by 1920 join to
        // s|c|v|2|1080|1920, so a swapped width and height would show as ...|1920|1080.
        assertEquals("s|c|v|2|1080|1920", splash.getCodeId() + "|" + splash.getChannelNum() + "|"
                + splash.getChannelVersion() + "|" + splash.getClickType() + "|" + splash.getViewWidth() + "|"
                + splash.getViewHigh());
        assertTrue(splash.isvPlus());
        assertTrue(splash.isCsjNotAllowSdkCountdown());

        TbFeedConfig feed = new TbFeedConfig.Builder().codeId("f").channelNum("c").channelVersion("v")
                .viewWidth(300).viewHigh(200).build();
        assertEquals("f|c|v|300|200", feed.getCodeId() + "|" + feed.getChannelNum() + "|" + feed.getChannelVersion()
                + "|" + feed.getViewWidth() + "|" + feed.getViewHigh());

        TbInteractionConfig interaction = new TbInteractionConfig.Builder().codeId("i").channelNum("c")
                .channelVersion("v").viewWidth(600).orientation(TbManager.Orientation.VIDEO_HORIZONTAL).build();
        // The orientation enters the string through its enum name, VIDEO_HORIZONTAL.
        assertEquals("i|c|v|600|VIDEO_HORIZONTAL", interaction.getCodeId() + "|" + interaction.getChannelNum() + "|"
                + interaction.getChannelVersion() + "|" + interaction.getViewWidth() + "|" + interaction.getOrientation());

        // Sex is an int, so 2 appears as the digit 2 in the joined string.
        TbH5GameConfig game = new TbH5GameConfig.Builder().codeId("g").uid("u").nick("n").sex(2).avatarUrl("a").build();
        assertEquals("g|u|n|2|a", game.getCodeId() + "|" + game.getUid() + "|" + game.getNick() + "|" + game.getSex()
                + "|" + game.getAvatarUrl());

        TbSaasConfig saas = new TbSaasConfig.Builder().moduleGroupId("m").userId("u").build();
        assertEquals("m|u", saas.getModuleGroupId() + "|" + saas.getUserId());
    }

    @Test
    public void adSlotStartsWithItsDefaults() {
        // A fresh AdSlot has 3 retries, limit and minimum size 100, priority 2 and timeout 0.
        // Cacheable and visible are false and orientation is null, so any caller reading
        // orientation meets null until it is set.
        AdSlot slot = new AdSlot();
        assertEquals(3, slot.getRetryCount());
        assertEquals(100, slot.getLimit());
        assertEquals(100, slot.getMinSize());
        assertEquals(2, slot.getPriority());
        assertEquals(0, slot.getTimeout());
        assertFalse(slot.getCacheable());
        assertFalse(slot.getVisible());
        assertNull(slot.getOrientation());
    }
}
