// Stand-in for com.dantsu.escposprinter.connection.bluetooth.BluetoothConnection (DantSu ESC/POS library, not
// served here; a Bluetooth printer is a device, so this is a plain stand-in): the bytes written between
// connect() and disconnect() are recorded in SENT, one entry per connection, instead of going to a socket.
package com.dantsu.escposprinter.connection.bluetooth;

import android.bluetooth.BluetoothDevice;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BluetoothConnection {
    /** What every connection sent, in order. */
    public static final List<byte[]> SENT = Collections.synchronizedList(new ArrayList<byte[]>());

    private final BluetoothDevice device;
    private ByteArrayOutputStream outputStream;

    public BluetoothConnection(BluetoothDevice device) {
        this.device = device;
    }

    public synchronized BluetoothConnection connect() {
        if (outputStream == null) outputStream = new ByteArrayOutputStream();
        return this;
    }

    public synchronized OutputStream getOutputStream() {
        // Writing without connect() first connects, so nothing written is lost.
        connect();
        return outputStream;
    }

    public synchronized BluetoothConnection disconnect() {
        if (outputStream != null) {
            SENT.add(outputStream.toByteArray());
            outputStream = null;
        }
        return this;
    }
}
