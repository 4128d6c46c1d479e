package b.p.r0;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import b.p.l;

/**
 * Stand-in for androidx.navigation.ui's action bar destination listener under its generated name:
 * the bar's title is the destination's label, with a drawer icon at top-level destinations when
 * there is a drawer and an up arrow elsewhere.
 */
public class a_2 implements NavController.OnDestinationChangedListener {
    private final AppCompatActivity activity;
    private final d_2 configuration;
    private DrawerArrowDrawable arrow;

    public a_2(Activity activity, d_2 configuration) {
        this.activity = (AppCompatActivity) activity;
        this.configuration = configuration;
    }

    @Override
    public void onDestinationChanged(@NonNull NavController controller, @NonNull NavDestination destination, @Nullable Bundle arguments) {
        ActionBar actionBar = activity.getSupportActionBar();
        if (destination.getLabel() != null) {
            actionBar.setTitle(destination.getLabel());
        }
        boolean topLevel = a.a.a.a.a_2.a(new l(destination), configuration.a);
        if (topLevel && configuration.b == null) {
            actionBar.setDisplayHomeAsUpEnabled(false);
            return;
        }
        if (arrow == null) {
            arrow = new DrawerArrowDrawable(actionBar.getThemedContext());
        }
        arrow.setProgress(topLevel ? 0f : 1f);
        actionBar.setHomeAsUpIndicator(arrow);
        actionBar.setDisplayHomeAsUpEnabled(true);
    }
}
