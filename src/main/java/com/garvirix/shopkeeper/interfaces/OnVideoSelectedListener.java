/*
 * Callback receiving the HelpModel item chosen when a video is selected.
 */
package com.garvirix.shopkeeper.interfaces;

import com.garvirix.shopkeeper.model.HelpModel;

public interface OnVideoSelectedListener {
    void onVideoSelected(HelpModel data);
}
