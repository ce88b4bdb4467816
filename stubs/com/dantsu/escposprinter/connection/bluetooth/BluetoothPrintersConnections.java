// Stand-in for com.dantsu.escposprinter.connection.bluetooth.BluetoothPrintersConnections (DantSu ESC/POS
// library, not served here): the first paired Bluetooth device that is a printer (imaging class), as a
// recording BluetoothConnection; null when there is none or Bluetooth cannot be read.
package com.dantsu.escposprinter.connection.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;

import java.util.Set;

public class BluetoothPrintersConnections {
    private BluetoothPrintersConnections() {
    }

    @SuppressWarnings("MissingPermission")
    public static BluetoothConnection selectFirstPaired() {
        try {
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            if (adapter == null || !adapter.isEnabled()) return null;
            Set<BluetoothDevice> bonded = adapter.getBondedDevices();
            if (bonded == null) return null;
            for (BluetoothDevice device : bonded) {
                BluetoothClass bluetoothClass = device.getBluetoothClass();
                if (bluetoothClass == null || bluetoothClass.getMajorDeviceClass() == BluetoothClass.Device.Major.IMAGING) {
                    return new BluetoothConnection(device);
                }
            }
        } catch (SecurityException noPermission) {
            return null;
        }
        return null;
    }
}
