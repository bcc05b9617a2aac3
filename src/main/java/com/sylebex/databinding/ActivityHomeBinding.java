/*
 * Binds the activity_home layout to typed fields: inflate builds the tree, and bind resolves each
 * required view by id under the root. Two of the entries are included sub-layouts, which bind
 * wraps in their own bindings, ConnectivityIndicatorBinding and ToolbarBinding, instead of
 * exposing plain views. A missing view ends the lookups at once and raises a NullPointerException
 * naming its id. Otherwise the root, cast to FrameLayout, is kept together with every found view
 * in final fields.
 */
package com.sylebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.sylebex.view.ScrollableViewPager;
import com.collision.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;

public final class ActivityHomeBinding implements ViewBinding {
    /**
     * The layout's top view; bind casts it to FrameLayout, so a root of any other type fails with
     * ClassCastException.
     */
    private final FrameLayout rootView;

    /**
     * A nested binding for an included layout, not a view; its views are reached through this
     * object.
     */
    public final ConnectivityIndicatorBinding connectivityIndicator;
    public final Space endOfBottomNavigationBackgroundRadiusView;
    public final ConstraintLayout homeContentView;
    public final DrawerLayout homeDrawer;
    public final NavigationView homeNavigationView;
    public final ProgressBar homeProgressBar;
    public final BottomNavigationView navigationMenu;
    public final FloatingActionButton scanFloatingActionButton;
    public final ToolbarBinding toolbar;
    public final ScrollableViewPager viewPager;

    private ActivityHomeBinding(FrameLayout rootView,
            ConnectivityIndicatorBinding connectivityIndicator,
            Space endOfBottomNavigationBackgroundRadiusView, ConstraintLayout homeContentView,
            DrawerLayout homeDrawer, NavigationView homeNavigationView, ProgressBar homeProgressBar,
            BottomNavigationView navigationMenu, FloatingActionButton scanFloatingActionButton,
            ToolbarBinding toolbar, ScrollableViewPager viewPager) {
        this.rootView = rootView;
        this.connectivityIndicator = connectivityIndicator;
        this.endOfBottomNavigationBackgroundRadiusView = endOfBottomNavigationBackgroundRadiusView;
        this.homeContentView = homeContentView;
        this.homeDrawer = homeDrawer;
        this.homeNavigationView = homeNavigationView;
        this.homeProgressBar = homeProgressBar;
        this.navigationMenu = navigationMenu;
        this.scanFloatingActionButton = scanFloatingActionButton;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivityHomeBinding inflate(LayoutInflater inflater) {
        // Inflates detached with no parent; the caller must attach getRoot() itself.
        return inflate(inflater, null, false);
    }

    public static ActivityHomeBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches, so bind always searches the new root and not the parent;
        // attaching, if asked for, follows.
        View root = inflater.inflate(R.layout.activity_home, parent, false);
        if (attachToParent) {
            // parent must be non-null here, otherwise this call throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityHomeBinding bind(View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // Lookups run in a fixed order and the first null breaks out, so only one missing id is
        // reported even when several are absent.
        missingId: {
            id = R.id.connectivityIndicator;
            View connectivityIndicator = rootView.findViewById(id);
            if (connectivityIndicator == null) {
                break missingId;
            }
            // The found view is handed to ConnectivityIndicatorBinding.bind before later lookups
            // run; any exception thrown there leaves this method unchanged, as nothing here
            // catches it.
            ConnectivityIndicatorBinding binding_connectivityIndicator = ConnectivityIndicatorBinding.bind(connectivityIndicator);

            id = R.id.endOfBottomNavigationBackgroundRadiusView;
            Space endOfBottomNavigationBackgroundRadiusView = rootView.findViewById(id);
            if (endOfBottomNavigationBackgroundRadiusView == null) {
                break missingId;
            }

            id = R.id.homeContentView;
            ConstraintLayout homeContentView = rootView.findViewById(id);
            if (homeContentView == null) {
                break missingId;
            }

            id = R.id.homeDrawer;
            DrawerLayout homeDrawer = rootView.findViewById(id);
            if (homeDrawer == null) {
                break missingId;
            }

            id = R.id.homeNavigationView;
            NavigationView homeNavigationView = rootView.findViewById(id);
            if (homeNavigationView == null) {
                break missingId;
            }

            id = R.id.homeProgressBar;
            ProgressBar homeProgressBar = rootView.findViewById(id);
            if (homeProgressBar == null) {
                break missingId;
            }

            id = R.id.navigationMenu;
            BottomNavigationView navigationMenu = rootView.findViewById(id);
            if (navigationMenu == null) {
                break missingId;
            }

            id = R.id.scanFloatingActionButton;
            FloatingActionButton scanFloatingActionButton = rootView.findViewById(id);
            if (scanFloatingActionButton == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }
            // Same pattern as the connectivity indicator: the included toolbar becomes a
            // ToolbarBinding, not a raw view.
            ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

            id = R.id.viewPager;
            ScrollableViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // Every argument is non-null here, since any null lookup would have left the block
            // earlier.
            return new ActivityHomeBinding((FrameLayout) rootView, binding_connectivityIndicator,
                    endOfBottomNavigationBackgroundRadiusView, homeContentView, homeDrawer,
                    homeNavigationView, homeProgressBar, navigationMenu, scanFloatingActionButton,
                    binding_toolbar, viewPager);
        }
        // Only reachable through a break, so id identifies the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
