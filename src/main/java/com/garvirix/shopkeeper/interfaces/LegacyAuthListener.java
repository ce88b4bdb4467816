/*
 * Callback interface delivering the authenticated User once authentication succeeds.
 */
package com.garvirix.shopkeeper.interfaces;

import com.garvirix.shopkeeper.model.User;

public interface LegacyAuthListener {
    void onAuthSuccess(User user);
}
