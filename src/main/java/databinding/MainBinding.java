/*
 * View binding for the main screen's drawer layout. It exposes the toolbar, navigation view, side
 * fragment container and guideline to the activity.
 */
package databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.navigation.NavigationView;

import viewbinding.Binding;

public final class MainBinding implements Binding {
    public final DrawerLayout drawerLayout;
    public final FragmentContainerView sideContainer;
    public final Guideline guideline;
    public final NavigationView navigationView;
    public final Toolbar toolbar;

    /**
     * The root argument is not kept, and getRoot returns drawerLayout instead, so callers pass the
     * same view for both.
     */
    public MainBinding(DrawerLayout root, DrawerLayout drawerLayout, FragmentContainerView sideContainer, Guideline guideline, NavigationView navigationView, Toolbar toolbar) {
        this.drawerLayout = drawerLayout;
        this.sideContainer = sideContainer;
        this.guideline = guideline;
        this.navigationView = navigationView;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        // BaseActivity installs this view as the content view.
        return this.drawerLayout;
    }
}
