/*
 * Callback receiving the selected photo's location as a string path.
 */
package com.garvirix.shopkeeper.interfaces;

public interface PhotoPickListener {
    void onPhotoSelected(String photoUrl);
}
