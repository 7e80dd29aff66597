/*
 * Builds the volume prompt in code inside a Dialog. Callers fill the public views' texts and set
 * the two public listeners, and each button forwards its click along with this dialog. Neither
 * button dismisses the dialog itself, so a listener must do that.
 */
package sdk.voice.core.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Asks whether to raise the volume: a title, a tip, and cancel and confirm buttons.
 */
public class VolumeDialog extends Dialog {
    /**
     * Static and mutable, so a change affects only dialogs built afterwards; by default it is the
     * platform's light alert dialog theme.
     */
    public static int themeId = android.R.style.Theme_DeviceDefault_Light_Dialog_Alert;
    public TextView titleView;
    public TextView tipView;
    public TextView confirmBtn;
    public TextView cancelBtn;
    public Listener confirmListener;
    public Listener cancelListener;

    public interface Listener {
        void onClick(VolumeDialog dialog);
    }

    public VolumeDialog(Context context) {
        super(context, themeId);
        // getContext() returns the themed context the Dialog wraps, so views built from it pick up
        // themeId.
        Context themed = getContext();
        this.titleView = new TextView(themed);
        this.titleView.setTextSize(18);
        this.tipView = new TextView(themed);
        this.cancelBtn = new Button(themed);
        // The listener is read at click time, so it may be set after construction; with a null
        // listener the click does nothing.
        this.cancelBtn.setOnClickListener(v -> {
            if (this.cancelListener != null) {
                this.cancelListener.onClick(this);
            }
        });
        this.confirmBtn = new Button(themed);
        this.confirmBtn.setOnClickListener(v -> {
            if (this.confirmListener != null) {
                this.confirmListener.onClick(this);
            }
        });
        LinearLayout buttons = new LinearLayout(themed);
        // Width 0 with weight 1 each splits the row evenly, cancel on the left and confirm on the
        // right.
        buttons.addView(this.cancelBtn, new LinearLayout.LayoutParams(0, -2, 1));
        buttons.addView(this.confirmBtn, new LinearLayout.LayoutParams(0, -2, 1));
        LinearLayout content = new LinearLayout(themed);
        content.setOrientation(LinearLayout.VERTICAL);
        // 16 dp of padding on every side; at density 3.0 that is 48 px.
        int padding = (int) (16 * themed.getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);
        content.addView(this.titleView);
        content.addView(this.tipView);
        content.addView(buttons);
        setContentView(content);
    }
}
