/*
 * Fragment that only inflates fragment_tools and returns it; it creates no ads and keeps no state.
 */
package com.zaldero.bestofflineurdupoetry;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class ToolsFragment extends Fragment {
    /**
     * Only calls super; this fragment holds no ads to release.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public ToolsFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Not attached here (attachToRoot false); the fragment manager places the returned view in
        // viewGroup.
        return layoutInflater.inflate(R.layout.fragment_tools, viewGroup, false);
    }

}
