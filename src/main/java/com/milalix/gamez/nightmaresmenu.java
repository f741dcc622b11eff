/*
 * Menu screen that may show a Facebook Audience Network banner and opens one of seven pages.
 * Whether the banner appears depends on the static nightmaresmain.AntiFAN, and its ID is the first
 * entry of nightmaresAdsManager.BannerIDs. The AdView is kept in FadView so onDestroy can release
 * it. Each page handler and the back path start the next screen and then finish this one, so back
 * leads to nightmaresmain and not to whatever activity was below.
 */
package com.milalix.gamez;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

public class nightmaresmenu extends AppCompatActivity {

    /**
     * Stays null when no banner was created.
     */
    private AdView FadView;
    ImageView back_btn;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nightmaresmenu);
        // The banner is shown only when the FORCE value copied into AntiFAN by nightmaresmain is
        // "0". When nightmaresmain has not run in this process, AntiFAN is null and no banner shows.
        if ("0".equals(nightmaresmain.AntiFAN)) {
            // Uses the first banner ID in the shared list; in MIX mode that is Banner1 from
            // preferences.
            FadView = new AdView(this, nightmaresAdsManager.BannerIDs.get(0), AdSize.BANNER_HEIGHT_50);
            LinearLayout adContainer = findViewById(R.id.ad_view_container);
            adContainer.addView(FadView);
            FadView.loadAd();
        }
        back_btn = findViewById(R.id.back_btn);
        back_btn.setClickable(true);
        back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routed through onBackPressed so the image button and system back both end on
                // nightmaresmain.
                nightmaresmenu.this.onBackPressed();
            }
        });

    }
    @Override
    protected void onDestroy() {
        // Only a banner that was actually created is destroyed.
        if (FadView != null) {
            FadView.destroy();
        }
        super.onDestroy();
    }
    /**
     * Each GoAct handler finishes the menu after starting its page, so the menu is not left on the
     * back stack.
     */
    public void GoAct1(View v) {
        Intent intent = new Intent(nightmaresmenu.this, nightmarespage1.class);
        startActivity(intent);
        finish();
    }
    @Override
    public void onBackPressed()
    {
        // Starts nightmaresmain explicitly and finishes, so back always returns there and
        // nightmaresmain repeats its preference loading and ad setup when it is created.
        super.onBackPressed();
        Intent intent = new Intent(nightmaresmenu.this, nightmaresmain.class);
        startActivity(intent);
        finish();
    }
    public void GoAct2(View v) {
        Intent intent = new Intent(nightmaresmenu.this, nightmarespage2.class);
        startActivity(intent);
        finish();
    }
    public void GoAct3(View v) {
        Intent intent = new Intent(nightmaresmenu.this, nightmarespage3.class);
        startActivity(intent);
        finish();
    }
    public void GoAct4(View v) {
        Intent intent = new Intent(nightmaresmenu.this, nightmarespage4.class);
        startActivity(intent);
        finish();
    }
    public void GoAct5(View v) {
        Intent intent = new Intent(nightmaresmenu.this, nightmarespage5.class);
        startActivity(intent);
        finish();
    }
    public void GoAct6(View v) {
        Intent intent = new Intent(nightmaresmenu.this, nightmarespage6.class);
        startActivity(intent);
        finish();
    }
    public void GoAct7(View v) {
        Intent intent = new Intent(nightmaresmenu.this, nightmarespage7.class);
        startActivity(intent);
        finish();
    }
}
