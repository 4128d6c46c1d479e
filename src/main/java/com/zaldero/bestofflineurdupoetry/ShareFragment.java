/*
 * Inflates fragment_share and holds no state; both destroy overrides only call super.
 */
package com.zaldero.bestofflineurdupoetry;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class ShareFragment extends Fragment {

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false lets the fragment manager attach the view to the container.
        return inflater.inflate(R.layout.fragment_share, container, false);
    }
}
