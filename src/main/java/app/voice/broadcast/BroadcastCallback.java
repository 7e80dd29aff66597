/*
 * Moves the presenter's countdown on by one 100 ms step and redraws the tip from that step,
 * reading and writing the presenter's fields directly. Because it changes views, it must run on
 * the thread that owns them. The presenter's broadcastTimer keeps running it until this tick
 * cancels that timer.
 */
package app.voice.broadcast;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;

/**
 * The broadcast countdown's tick, run every 100 ms while the presenter's timer runs.
 */
public class BroadcastCallback implements Runnable {
    private final VoiceBroadcastPresenter presenter;

    public BroadcastCallback(VoiceBroadcastPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Shows tips, tipsBold in bold and the whole seconds left; shows the skip view once its time
     * has come; at the end of the intro stops the timer and tells the listener.
     */
    @Override
    public void run() {
        VoiceBroadcastPresenter presenter = this.presenter;
        presenter.elapsed += 100;
        SpannableStringBuilder text = new SpannableStringBuilder(presenter.tips);
        // The bold span starts where tips ends and stops where tipsBold ends.
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the seconds appended next out of the bold text.
        int boldStart = text.length();
        text.append(presenter.tipsBold);
        text.setSpan(new StyleSpan(Typeface.BOLD), boldStart, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Seconds left are floored by integer division and clamped at zero. With a 3000 ms intro,
        // 100 ms elapsed gives 2900 / 1000 = 2, and any elapsed of 3000 or more shows 0.
        text.append(String.valueOf(Math.max(0, presenter.introDurationMs - presenter.elapsed) / 1000));
        presenter.voiceTipView.setText(text);
        // Only close types 1 and 2 show the skip view, once elapsed reaches closeShowTime seconds;
        // with closeShowTime 1 it appears on the tick that brings elapsed to 1000. Nothing here
        // hides it again.
        if (presenter.skipView != null && (presenter.closeType == 1 || presenter.closeType == 2)
                && presenter.elapsed >= presenter.closeShowTime * 1000) {
            presenter.skipView.setVisibility(View.VISIBLE);
        }
        if (presenter.elapsed >= presenter.introDurationMs) {
            // Cancelling first stops later ticks. Elapsed would keep passing the duration, so each
            // later tick would call both listeners again.
            presenter.broadcastTimer.cancel();
            if (presenter.callback != null) {
                presenter.callback.onFinish();
            }
            if (presenter.introCallback != null) {
                presenter.introCallback.onFinish();
            }
        }
    }
}
