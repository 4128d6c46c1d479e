package com.zaldero.bestofflineurdupoetry;

import android.widget.AdapterView;

/**
 * The love grid's item-click listener; the dialog's listeners get it as their owner and reach the
 * fragment through it.
 */
public abstract class LoveFragmentHost implements AdapterView.OnItemClickListener {
    public final love fragment;

    public LoveFragmentHost(love fragment) {
        this.fragment = fragment;
    }
}
