// Stand-in for the components runtime's BluetoothClient, on Android's BluetoothAdapter: a serial
// (SPP, RFCOMM) connection to a paired device that sends and receives text.
package com.google.appinventor.components.runtime;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothSocket;
import android.os.Build;

import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public class BluetoothClient implements Component {

    private static final UUID SERIAL_PORT = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    private final BluetoothAdapter adapter;
    private BluetoothSocket socket;

    public BluetoothClient(ComponentContainer container) {
        Form form = container.$form();
        adapter = form.getSystemService(BluetoothManager.class).getAdapter();
        form.registerForOnDestroy(this::Disconnect);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            form.requestPermissions(new String[]{Manifest.permission.BLUETOOTH_CONNECT}, 0);
        }
    }

    /** "address name" for each paired device; none when the adapter can't tell them (null). */
    public List<String> AddressesAndNames() {
        List<String> addressesAndNames = new ArrayList<>();
        Set<BluetoothDevice> paired = adapter.getBondedDevices();
        for (BluetoothDevice device : paired == null ? Collections.<BluetoothDevice>emptySet() : paired) {
            addressesAndNames.add(device.getAddress() + " " + device.getName());
        }
        return addressesAndNames;
    }

    /** Takes an address, or an "address name" item; false when it is not valid or the device refuses. */
    public boolean Connect(String address) {
        String deviceAddress = address.split(" ", 2)[0];
        if (!BluetoothAdapter.checkBluetoothAddress(deviceAddress)) {
            return false;
        }
        BluetoothSocket newSocket = null;
        try {
            newSocket = adapter.getRemoteDevice(deviceAddress).createRfcommSocketToServiceRecord(SERIAL_PORT);
            newSocket.connect();
            socket = newSocket;
            return true;
        } catch (IOException e) {
            close(newSocket);
            return false;
        }
    }

    public boolean IsConnected() {
        return socket != null;
    }

    public void SendText(String text) {
        try {
            socket.getOutputStream().write(text.getBytes(StandardCharsets.UTF_8));
            socket.getOutputStream().flush();
        } catch (IOException e) {
            throw new YailRuntimeError(e.getMessage(), "Bluetooth Error");
        }
    }

    /** Up to count characters of what has arrived; "" when nothing has, without waiting. */
    public String ReceiveText(int count) {
        try {
            InputStream in = socket.getInputStream();
            byte[] bytes = new byte[Math.min(count, in.available())];
            int read = bytes.length == 0 ? 0 : in.read(bytes);
            return new String(bytes, 0, read, StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new YailRuntimeError(e.getMessage(), "Bluetooth Error");
        }
    }

    public void Disconnect() {
        close(socket);
        socket = null;
    }

    private static void close(BluetoothSocket socket) {
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException e) {
                // The connection is dropped either way.
            }
        }
    }
}
