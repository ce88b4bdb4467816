// Stand-in for com.ibnux.locationpicker.LocationPickerActivity (ibnux LocationPicker, not available here; it
// picks a point on a map). No map is rebuilt: the screen offers latitude and longitude fields, filled with the
// device's last known location when the app may read it, and returns them as the String extras "lat" and
// "lon" with RESULT_OK.
package com.ibnux.locationpicker;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class LocationPickerActivity extends Activity {
    private EditText latitude;
    private EditText longitude;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        latitude = field("Latitude");
        longitude = field("Longitude");
        Button ok = new Button(this);
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pick();
            }
        });
        root.addView(latitude);
        root.addView(longitude);
        root.addView(ok);
        setContentView(root);

        Location last = lastKnownLocation();
        if (last != null) {
            latitude.setText(String.valueOf(last.getLatitude()));
            longitude.setText(String.valueOf(last.getLongitude()));
        }
    }

    private EditText field(String hint) {
        EditText field = new EditText(this);
        field.setHint(hint);
        field.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
        return field;
    }

    private void pick() {
        Double lat = parse(latitude, 90);
        Double lon = parse(longitude, 180);
        if (lat == null || lon == null) return;
        setResult(RESULT_OK, new Intent().putExtra("lat", String.valueOf(lat)).putExtra("lon", String.valueOf(lon)));
        finish();
    }

    private static Double parse(EditText field, double limit) {
        try {
            double value = Double.parseDouble(field.getText().toString().trim());
            if (Math.abs(value) <= limit) return value;
        } catch (NumberFormatException ignored) {
            // shown below
        }
        field.setError("-" + (int) limit + " … " + (int) limit);
        return null;
    }

    @SuppressWarnings("MissingPermission")
    private Location lastKnownLocation() {
        if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        LocationManager manager = (LocationManager) getSystemService(LOCATION_SERVICE);
        if (manager == null) return null;
        Location best = null;
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (best == null || location.getTime() > best.getTime())) best = location;
        }
        return best;
    }
}
