package com.milalix.gamez;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The privacy policy. nightmaresmain closes itself when it opens this screen, so back reopens it.
 */
public class nightmaresprivacypolicy extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nightmaresprivacypolicy);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(nightmaresprivacypolicy.this, nightmaresmain.class));
        finish();
    }
}
