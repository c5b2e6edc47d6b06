/*
 * Shows the device's total network throughput in a text view and refreshes it about once a second.
 * Attaching the view registers a broadcast receiver and records a starting byte count. updateState
 * then starts or stops a Handler runnable. Each run adds the receive and transmit counters,
 * formats the change since the last reading with Count, and schedules itself again. A toggle
 * broadcast flips visibility through hidenshow, and the ticker follows that hidden flag. Detaching
 * unregisters the receiver and cancels any pending tick.
 */
package com.norveren.cbt;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.TrafficStats;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import java.text.DecimalFormat;

public class DataTrafik extends TextView {
    private boolean mAttached;
    private Context context;
    private Handler mHandler = new Handler();
    private long mLastTotalBytes;
    private boolean mHidden;

    private final BroadcastReceiver mIntentReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("android.intent.action.BOOT_COMPLETED")) {
                updateState();
            }
            // hidenshow runs before updateState so the ticker sees the new hidden flag and stops
            // or restarts to match.
            if (action.equals("in.jmkl.dcsms.statusbargreper.Traffic")) {
                DataTrafik.this.hidenshow();
                updateState();
            }
        }
    };
    private final Runnable mRunnable = new Runnable() {
        public void run() {
            long currentTotalBytes = TrafficStats.getTotalRxBytes() + TrafficStats.getTotalTxBytes();
            // Ticks are spaced by a 1000 ms postDelayed, so this difference is roughly bytes per
            // second; mLastTotalBytes is the only state carried between ticks.
            long bytesPerSecond = currentTotalBytes - mLastTotalBytes;
            setText(Count(bytesPerSecond, true));
            mLastTotalBytes = currentTotalBytes;
            Log.w("TRAFFIC", Count(bytesPerSecond, true));
            mHandler.postDelayed(mRunnable, 1000);
        }
    };

    public DataTrafik(Context context) {
        super(context);
        this.context = context;
    }

    public DataTrafik(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The mAttached guard pairs each registration with exactly one unregistration in
        // onDetachedFromWindow.
        if (!this.mAttached) {
            this.mAttached = true;
            IntentFilter filter = new IntentFilter();
            filter.addAction("android.intent.action.BOOT_COMPLETED");
            filter.addAction("in.jmkl.dcsms.statusbargreper.Traffic");
            getContext().registerReceiver(this.mIntentReceiver, filter, null, getHandler());
            // Setting the baseline here keeps the first tick from reporting every byte counted
            // since boot.
            this.mLastTotalBytes = TrafficStats.getTotalRxBytes() + TrafficStats.getTotalTxBytes();
            updateState();
        }
    }

    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (this.mAttached) {
            getContext().unregisterReceiver(this.mIntentReceiver);
            this.mHandler.removeCallbacks(this.mRunnable);
            this.mAttached = false;
        }
    }

    public void updateState() {
        long rxTotal = TrafficStats.getTotalRxBytes();
        long txTotal = TrafficStats.getTotalTxBytes();
        // With unsupported counters no ticker is started.
        if (rxTotal == TrafficStats.UNSUPPORTED || txTotal == TrafficStats.UNSUPPORTED) {
            Log.w("DCsmsTraffic", "Not Support");
        } else if (this.mHidden) {
            this.mHandler.removeCallbacks(this.mRunnable);
        } else {
            // Removing before posting keeps repeated updateState calls from stacking several
            // tickers.
            this.mHandler.removeCallbacks(this.mRunnable);
            this.mHandler.postDelayed(this.mRunnable, 1000);
        }
    }

    protected void hidenshow() {
        if (!this.mHidden) {
            this.mHidden = true;
            setVisibility(View.GONE);
            return;
        }
        this.mHidden = false;
        setVisibility(View.VISIBLE);
    }

    // Formats a byte rate with SI (1000) or binary (1024) unit prefixes.
    public static String Count(long bytes, boolean si) {
        int unit = si ? 1000 : 1024;
        // Values below one unit are divided by 1000 in both modes, so 500 gives "00.5 Kb/s".
        if (bytes < unit) {
            return new DecimalFormat("00.0").format(bytes / 1000.0) + " Kb/s";
        }
        // exp selects the prefix. For 2,500,000 in SI mode the log ratio is about 2.13, so exp is
        // 2, the prefix is 'M' and the text is "2.5 M/s"; %S uppercases, so 'k' prints as K.
        int exp = (int) (Math.log(bytes) / Math.log(unit));
        String pre = (si ? "kMGTPE" : "KMGTPE").charAt(exp - 1) + (si ? "" : "i");
        return String.format("%.1f %S/s", bytes / Math.pow(unit, exp), pre);
    }
}
