/*
 * Returns the activity classes for the forgot-password and home screens, so callers look up these
 * targets in one place.
 */
package com.garvirix.shopkeeper;

import com.garvirix.shopkeeper.activity.ForgotPasswordActivity;
import com.garvirix.shopkeeper.activity.HomeActivity;

public class ClassMapping {

    public static Class getForgotPasswordClass() {
        return ForgotPasswordActivity.class;
    }

    public static Class getHomeActivity() {
        return HomeActivity.class;
    }
}
