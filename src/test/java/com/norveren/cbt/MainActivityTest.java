/*
 * Drives MainActivity under Robolectric with frame callbacks paused, moving the main looper clock
 * in 50 ms idles and feeding fake byte totals through ShadowTrafficStats. start() returns the
 * layout root, whose child 0 is the DataTrafik meter and child 1 the AdhegettAcu panel. Tests
 * count entries under the "TRAFFIC" log tag as meter ticks, so counters() must be set before
 * start() or advance() for a tick to see them.
 */
package com.norveren.cbt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdhegettAcu;
import android.widget.TextView;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowTrafficStats;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Sending this action toggles the meter's visibility, as the broadcast test shows.
     */
    private static final String TOGGLE = "in.jmkl.dcsms.statusbargreper.Traffic";

    private static final long STEP = 50;

    /**
     * Set by start(); it is null before that, and later used for broadcasts and the lifecycle
     * calls.
     */
    private ActivityController<MainActivity> controller;

    // The CPU panel's 656.5 s fade would otherwise run whole inside setup() and move the clock.
    @Before
    public void pauseFrames() {
        ShadowChoreographer.setPaused(true);
    }

    private ViewGroup start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        advance(STEP); // the first frame attaches the views
        // Assumes the root of R.layout.main is a ViewGroup.
        return (ViewGroup) ((ViewGroup) controller.get().findViewById(android.R.id.content)).getChildAt(0);
    }

    // Moves the clock in steps, one frame each, so that the fade is drawn as it goes.
    private static void advance(long millis) {
        // The loop rounds up to whole steps, so advance(1000) runs 20 idles, and advance(0) runs
        // none.
        for (long done = 0; done < millis; done += STEP) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP));
        }
        // Runs tasks already due without moving the clock, such as a just-sent broadcast.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * These are running totals, not per-second amounts.
     */
    private static void counters(int rx, int tx) {
        ShadowTrafficStats.setTotalRxBytes(rx);
        ShadowTrafficStats.setTotalTxBytes(tx);
    }

    private static long logged(String tag) {
        return ShadowLog.getLogsForTag(tag).size();
    }

    @Test
    public void meterShowsAndLogsTheBytesOfEachSecond() {
        counters(1000, 500);
        DataTrafik meter = (DataTrafik) start().getChildAt(0);
        advance(1000);
        // The second brings in (3000-1000)+(1500-500) = 3000 bytes, which both the text and the
        // second log entry must show.
        counters(3000, 1500);
        advance(1000);
        assertEquals(DataTrafik.Count(3000, true), meter.getText().toString());
        assertEquals(DataTrafik.Count(3000, true), ShadowLog.getLogsForTag("TRAFFIC").get(1).msg);
    }

    @Test
    public void meterWithoutCountersSaysNotSupportAndShowsNothing() {
        // counters() is never called, so the shadow keeps its default totals.
        DataTrafik meter = (DataTrafik) start().getChildAt(0);
        advance(3000);
        assertEquals("Not Support", ShadowLog.getLogsForTag("DCsmsTraffic").get(0).msg);
        assertEquals(0, logged("TRAFFIC"));
        assertEquals("", meter.getText().toString());
    }

    @Test
    public void broadcastHidesAndShowsTheMeterAndDestroyUnregisters() {
        counters(1000, 500);
        DataTrafik meter = (DataTrafik) start().getChildAt(0);
        advance(1000);
        controller.get().sendBroadcast(new Intent(TOGGLE));
        // Only delivers the broadcast; the clock stays put.
        advance(0);
        assertEquals(View.GONE, meter.getVisibility());
        long ticks = logged("TRAFFIC");
        advance(3000);
        // A hidden meter must log nothing over three seconds.
        assertEquals(ticks, logged("TRAFFIC"));

        controller.get().sendBroadcast(new Intent(TOGGLE));
        advance(1000);
        assertEquals(View.VISIBLE, meter.getVisibility());
        // Shown again, it logs exactly one tick in the following second.
        assertEquals(ticks + 1, logged("TRAFFIC"));

        controller.pause().stop().destroy();
        assertTrue(shadowOf(controller.get().getApplication()).getReceiversForIntent(new Intent(TOGGLE)).isEmpty());
    }

    @Test
    public void meterKeepsOneTickerAfterBootAndStopsWhenDetached() {
        counters(1000, 500);
        ViewGroup root = start();
        DataTrafik meter = (DataTrafik) root.getChildAt(0);
        advance(1000);
        // A boot broadcast must not start a second ticker, so three seconds still give exactly
        // three ticks.
        controller.get().sendBroadcast(new Intent("android.intent.action.BOOT_COMPLETED"));
        long ticks = logged("TRAFFIC");
        advance(3000);
        assertEquals(ticks + 3, logged("TRAFFIC"));

        // Detaching the view must stop its ticks.
        root.removeView(meter);
        ticks = logged("TRAFFIC");
        advance(3000);
        assertEquals(ticks, logged("TRAFFIC"));
    }

    @Test
    public void cpuPanelShowsCpuInfoAndFadesItsTitle() throws Exception {
        AdhegettAcu panel = (AdhegettAcu) start().getChildAt(1);
        TextView title = panel.findViewById(R.id.rizalTitle);
        TextView data = panel.findViewById(R.id.rizalCpuData);

        // Rebuilds the expected text from the host's /proc/cpuinfo, so the test needs that file to
        // exist.
        StringBuilder expected = new StringBuilder("DevMods: " + Build.CPU_ABI + "\n");
        for (String line : Files.readAllLines(Paths.get("/proc/cpuinfo"))) {
            expected.append(line).append("\n");
        }
        assertEquals(withoutMhz(expected.toString()), withoutMhz(data.getText().toString()));
        AssetManager assets = panel.getContext().getAssets();
        assertEquals(Typeface.createFromAsset(assets, "rizal_tile.ttf"), data.getTypeface());

        assertEquals("cpu information", title.getText().toString());
        assertEquals(Typeface.createFromAsset(assets, "rizal_MovieTimes.ttf"), title.getTypeface());
        // The alpha checks expect the title to fade out over 6500 ms and return to full by 13000
        // ms; the 0.05 tolerance absorbs the 50 ms step size.
        assertEquals(1f, title.getAlpha(), 0.01f);
        advance(3250);
        assertEquals(0.5f, title.getAlpha(), 0.05f);
        advance(3250);
        assertEquals(0f, title.getAlpha(), 0.05f);
        advance(6500);
        assertEquals(1f, title.getAlpha(), 0.05f);
    }

    // On x86 the "cpu MHz" lines of /proc/cpuinfo change between reads.
    private static String withoutMhz(String text) {
        // (?m) makes ^ match at each line start, and the trailing \n removes the whole line.
        return text.replaceAll("(?m)^cpu MHz.*\n", "");
    }
}
