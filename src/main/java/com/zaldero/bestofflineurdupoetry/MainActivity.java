/*
 * Shows the activity_main layout when created and does nothing else: it has no fields, menus or
 * other callbacks.
 */
package com.zaldero.bestofflineurdupoetry;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

    }
}
