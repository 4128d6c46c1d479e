package com.zaldero.bestofflineurdupoetry;

import android.os.Bundle;

import b.b.k.n;

/**
 * Only inflates activity_main; it has no other setup.
 */
public class MainActivity extends n {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

    }
}
