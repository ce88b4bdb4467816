/*
 * Holds the single Button, backupToCloud, of the test_google_drive_activity layout under its
 * ConstraintLayout root. inflate builds the layout and passes it to bind, which finds the button
 * by id and throws NullPointerException with the id's name if the button is absent. No data is
 * bound, so callers set up the button themselves.
 */
package com.garvirix.shopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvirix.shopkeeper.R;

public final class TestGoogleDriveActivityBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button backupToCloud;

  private TestGoogleDriveActivityBinding(ConstraintLayout rootView,
      Button backupToCloud) {
    this.rootView = rootView;
    this.backupToCloud = backupToCloud;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static TestGoogleDriveActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TestGoogleDriveActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching and added by hand, so bind gets the layout root; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.test_google_drive_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TestGoogleDriveActivityBinding bind(View rootView) {
    int id;
    // The labelled block exits to the error path with id holding the id that failed to resolve.
    missingId: {
      id = R.id.backupToCloud;
      Button backupToCloud = (Button) ViewBindings.findChildViewById(rootView, id);
      if (backupToCloud == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new TestGoogleDriveActivityBinding((ConstraintLayout) rootView, backupToCloud);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
