/*
 * Builds the instructions screen in code rather than from a layout: a vertical column padded 24 dp
 * on every side, holding a 22 sp title and a 16 sp description set one padding-width below it.
 */
package com.calvofen.onebutton;

import android.os.Bundle;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Intro screen, opened from the settings' info icon: the instructions for the home bar.
 */
public class MainPhoneIntro extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Multiplying by the display density turns 24 dp into pixels, and the cast drops any
        // fraction; at a density of 2.0 the padding is 48 px.
        int padding = (int) (24 * getResources().getDisplayMetrics().density);

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, padding, padding, padding);

        TextView title = new TextView(this);
        title.setText(R.string.instructions_title);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        layout.addView(title);

        TextView description = new TextView(this);
        description.setText(R.string.instructions_des);
        description.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        description.setPadding(0, padding, 0, 0);
        layout.addView(description);

        setContentView(layout);
    }
}
