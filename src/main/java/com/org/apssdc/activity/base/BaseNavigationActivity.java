/*
 * Navigation shell that the screens below extend: it sets a drawer layout, locks the drawer closed
 * to swipes so only the menu icon opens it, and wires the logout entries. Subclasses call
 * setSubContentView from onCreate after super; that places their own layout into the ViewStub and
 * then calls onSubContentViewCreated, the hook where they bind views and fill them. Logging out
 * clears all stored preferences and restarts at LoginActivity in a fresh task.
 */
package com.org.apssdc.activity.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.org.apssdc.R;
import com.org.apssdc.activity.login.LoginActivity;
import com.org.apssdc.util.PreferenceManager;

public class BaseNavigationActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_navigation);
        initialize();
    }

    private void initialize() {
        ((DrawerLayout)findViewById(R.id.content)).setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        findViewById(R.id.nav_item_logout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PreferenceManager.removeAllKeys(BaseNavigationActivity.this);
                Intent intent = new Intent(BaseNavigationActivity.this, LoginActivity.class);
                // NEW_TASK with CLEAR_TASK drops every activity of the old task, so pressing back
                // on the login screen cannot return to a signed-in screen.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });

        findViewById(R.id.navMenuIcon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((DrawerLayout)findViewById(R.id.content)).openDrawer(Gravity.START, true);
            }
        });

        findViewById(R.id.navItemChangePassword).setVisibility(View.GONE);
        findViewById(R.id.navItemChangePassword).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    protected void setPageTitle(CharSequence title) {
        TextView tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText(title);
    }

    /**
     * A ViewStub inflates only once and then leaves the view hierarchy, so this can run a single
     * time per activity; a second call finds no viewStub and fails. The title is set after the
     * hook runs, so a non-null title replaces any title the hook set, while null keeps it.
     */
    protected void setSubContentView(int layoutId, CharSequence title) {
        ViewStub stub = findViewById(R.id.viewStub);
        stub.setLayoutResource(layoutId);
        onSubContentViewCreated(stub.inflate());
        if(title != null) {
            setPageTitle(title);
        }
    }

    protected void setSubContentView(int layoutId) {
        setSubContentView(layoutId, null);
    }

    /**
     * The base hook only checks that an inflated view arrived; subclasses that override it call
     * super first.
     */
    protected void onSubContentViewCreated(View compatContentView) {
        if (compatContentView == null) {
            throw new RuntimeException("Call setSubContentView() to use this view!");
        }
    }

    protected void enableMentorSideMenu() {
        findViewById(R.id.nav_item_history).setVisibility(View.VISIBLE);
    }

    protected void enableLogoutButton() {
        findViewById(R.id.logoutIcon).setVisibility(View.VISIBLE);
        findViewById(R.id.logoutIcon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PreferenceManager.removeAllKeys(BaseNavigationActivity.this);
                Intent intent = new Intent(BaseNavigationActivity.this, LoginActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });
    }

    /**
     * Same sign-out sequence as the drawer and toolbar logout handlers, for subclasses to call
     * directly.
     */
    protected void logout(){
        PreferenceManager.removeAllKeys(this);
        Intent intent = new Intent(this, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
}
