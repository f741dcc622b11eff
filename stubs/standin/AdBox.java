package standin;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in helper shared by the ad SDK stand-ins in stubs/ (part of no SDK). An ad network answers
 * later, on the main thread; a loaded ad view is a plain solid box with the word "Ad".
 */
public class AdBox extends FrameLayout {

    public AdBox(Context context) {
        super(context);
    }

    /** Posts a network's answer to the main thread, so it never runs inside the call that asked. */
    public static void later(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    /** A load succeeds only when its SDK was started and its unit id is not blank. */
    public static boolean fills(boolean started, String unitId) {
        return started && unitId != null && !unitId.trim().isEmpty();
    }

    /** Shows the loaded ad: a solid box with the word "Ad", whose click runs onClick. */
    protected void showBox(int heightDp, Runnable onClick) {
        TextView box = new TextView(getContext());
        box.setText("Ad");
        box.setGravity(Gravity.CENTER);
        box.setTextColor(Color.BLACK);
        box.setBackgroundColor(0xFF80DEEA);
        box.setOnClickListener(v -> onClick.run());
        removeAllViews();
        addView(box, new LayoutParams(LayoutParams.MATCH_PARENT,
                (int) (heightDp * getResources().getDisplayMetrics().density)));
    }
}
