/*
 * Drives Screen1 under Robolectric as a user would. Each test starts the manifest's launcher
 * activity, taps component views and reads back their text, layout and colours. Bluetooth is
 * simulated by the shadow classes: pair sets the adapter's bonded devices, and socket, receive and
 * sent reach the board's RFCOMM socket to feed it incoming text and drain what the app wrote. tick
 * advances the main looper so Clock1 fires. Each test calls start or connect before anything else,
 * since that sets controller.
 */
package valvadex.ai_saxsenasanjay.MyApp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.appinventor.components.runtime.AndroidViewComponent;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.UUID;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBluetoothDevice;

/** Screen1 started from the manifest's launcher activity, used as a person would. */
@RunWith(RobolectricTestRunner.class)
public class Screen1Test {

    /**
     * The address connect picks. Picker items show it as "address name", so it also leads the item
     * text.
     */
    private static final String BOARD = "00:11:22:33:44:55";
    private static final String PHONE = "66:77:88:99:AA:BB";
    /**
     * The Serial Port Profile UUID, the same one BluetoothClient opens its socket with.
     */
    private static final UUID SERIAL_PORT = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    private Application application;
    /**
     * Set by start and kept so that tests can change the configuration or end the activity.
     */
    private ActivityController<? extends Activity> controller;

    /**
     * Runs before each test, so the permission is in place before the screen makes its Bluetooth
     * calls.
     */
    @Before
    public void grantBluetooth() {
        application = RuntimeEnvironment.getApplication();
        shadowOf(application).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
    }

    /**
     * Each container must hold exactly these views in this order: first the screen's own column,
     * then the two rows that hold the buttons.
     */
    @Test
    public void startShowsTheScreen() throws Exception {
        Screen1 screen = start();

        assertEquals("MyApp", screen.getTitle().toString());
        assertChildren((ViewGroup) screen.HorizontalArrangement5.getView().getParent(),
                screen.HorizontalArrangement5, screen.HorizontalArrangement3, screen.HorizontalArrangement2,
                screen.HorizontalArrangement7, screen.HorizontalArrangement1, screen.txtMessage,
                screen.HorizontalArrangement8, screen.btnSendtoOLED, screen.HorizontalArrangement9,
                screen.txtSensorData);
        assertChildren((ViewGroup) screen.HorizontalArrangement3.getView(),
                screen.lstpkBluetooth, screen.HorizontalArrangement4, screen.btnConnect);
        assertChildren((ViewGroup) screen.HorizontalArrangement7.getView(),
                screen.btnRelayON, screen.HorizontalArrangement6, screen.btnRelayOFF);
        // AlignHorizontal 3 centres the row of relay buttons, as it does the other components.
        View relays = screen.HorizontalArrangement7.getView();
        // The left gap of btnRelayON from the column edge must equal the right gap of btnRelayOFF,
        // within 1 pixel for rounding. For example, a 400-wide column, a row at left 100,
        // btnRelayON at 0 and btnRelayOFF ending at 200 give 100 and 100.
        assertEquals(relays.getLeft() + screen.btnRelayON.getView().getLeft(),
                ((View) relays.getParent()).getWidth() - relays.getLeft() - screen.btnRelayOFF.getView().getRight(), 1);
        assertNotNull(screen.BluetoothClient1);
        assertNotNull(screen.Clock1);

        assertButton(screen.lstpkBluetooth, "Select Bluetooth", 0xFF00FFFF);
        assertButton(screen.btnConnect, "Connect", 0xFFCCCCCC);
        assertButton(screen.btnRelayON, "Relay ON", 0xFF00FF00);
        assertButton(screen.btnRelayOFF, "Relay OFF", 0xFFFFC800);
        // The laid-out text is the text as drawn, after any transformation such as all-caps, so
        // this also shows the label is not changed to capitals.
        assertEquals("Relay OFF", ((TextView) screen.btnRelayOFF.getView()).getLayout().getText().toString());
        assertEquals("Send to OLED", text(screen.btnSendtoOLED));
        assertEquals("Enter Message Here", ((TextView) screen.txtMessage.getView()).getHint().toString());
        TextView sensor = (TextView) screen.txtSensorData.getView();
        assertFalse(sensor.isEnabled());
        // The multi-line flag is one bit of the input type, so it is tested by masking.
        assertTrue((sensor.getInputType() & InputType.TYPE_TEXT_FLAG_MULTI_LINE) != 0);
        assertEquals(Gravity.CENTER_HORIZONTAL, sensor.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);

        // With no connection, Clock1's first ticks fill the box with the prompt.
        tick();
        assertEquals("Connect Bluetooth to Read Sensor", text(screen.txtSensorData));
    }

    @Test
    public void pickerListsPairedDevicesAndKeepsTheChoice() throws Exception {
        pair(device(BOARD, "Board"), device(PHONE, "Phone"));
        Screen1 screen = start();

        // The items are compared as sets because the bonded devices come from a HashSet, whose
        // order is not fixed.
        AlertDialog list = tapPicker(screen);
        CharSequence[] items = shadowOf(list).getItems();
        assertEquals(new HashSet<>(Arrays.asList(BOARD + " Board", PHONE + " Phone")),
                new HashSet<>(Arrays.asList(items)));
        // The second item is picked, and Selection must then hold its whole "address name" text.
        shadowOf(list).clickOnItem(1);
        assertEquals(items[1], screen.lstpkBluetooth.Selection());
    }

    @Test
    public void connectTurnsTheLabelToDisconnectAndBack() throws Exception {
        Screen1 screen = connect();
        assertEquals("Disconnect", text(screen.btnConnect));
        assertTrue(socket().isConnected());

        // Turning the phone keeps the screen and its connection.
        Configuration landscape = new Configuration(screen.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        landscape.screenWidthDp = screen.getResources().getConfiguration().screenHeightDp;
        landscape.screenHeightDp = screen.getResources().getConfiguration().screenWidthDp;
        controller.configurationChange(landscape);
        // controller.get() stays the same object only when the activity handles the change itself
        // instead of being recreated.
        assertSame(screen, controller.get());
        assertEquals("Disconnect", text(screen.btnConnect));

        tap(screen.btnConnect);
        assertEquals("Connect", text(screen.btnConnect));
        assertFalse(socket().isConnected());
        tick();
        assertEquals("Connect Bluetooth to Read Sensor", text(screen.txtSensorData));
    }

    @Test
    public void relayButtonsSendTheirCommands() throws Exception {
        Screen1 screen = connect();

        tap(screen.btnRelayON);
        // sent drains what it reads, so each check sees only the command from the latest tap.
        assertEquals("~1\n", sent());
        tap(screen.btnRelayOFF);
        assertEquals("~0\n", sent());
        // Each Click reaches only the handler of the button tapped.
        assertEquals("Disconnect", text(screen.btnConnect));
    }

    @Test
    public void sendToOledSendsTheLineAndClearsTheBox() throws Exception {
        Screen1 screen = connect();

        ((TextView) screen.txtMessage.getView()).setText("Hello");
        tap(screen.btnSendtoOLED);
        assertEquals("Hello\n", sent());
        assertEquals("", text(screen.txtMessage));

        tap(screen.btnSendtoOLED);
        // An empty box still sends the lone line ending.
        assertEquals("\n", sent());
    }

    @Test
    public void sensorBoxShowsEachReadingEndedByAStar() throws Exception {
        Screen1 screen = connect();

        // The star ends the reading and is not shown. A later reading replaces the earlier one
        // rather than adding to it.
        receive("25*");
        tick();
        assertEquals("25", text(screen.txtSensorData));
        receive("30*");
        tick();
        assertEquals("30", text(screen.txtSensorData));
    }

    @Test
    public void anErrorInAHandlerShowsTheAlertThatEndsTheScreen() throws Exception {
        Screen1 screen = connect();
        // Closing the sink makes the app's next write fail, which is what raises the alert.
        shadowOf(socket()).getOutputStreamSink().close();

        tap(screen.btnRelayON);
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Pipe closed", shadowOf(alert).getMessage().toString());
        assertEquals("Bluetooth Error", shadowOf(alert).getTitle().toString());
        View endApplication = alert.getButton(AlertDialog.BUTTON_NEUTRAL);
        assertEquals("End Application", ((TextView) endApplication).getText().toString());
        endApplication.performClick();
        // Runs the work the click posted to the main looper before the finishing state is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());

        // The ended screen lets the board go, and Clock1 reads no more.
        controller.pause().stop().destroy();
        assertFalse(socket().isConnected());
        receive("25*");
        tick();
        assertEquals("", text(screen.txtSensorData));
    }

    @Test
    public void nothingIsSentOrConnectedWithoutAConnection() throws Exception {
        Screen1 screen = start();
        // With no paired devices the picker's list is empty.
        assertArrayEquals(new CharSequence[0], shadowOf(tapPicker(screen)).getItems());

        // Nothing picked
        tap(screen.btnConnect);
        assertEquals("Connect", text(screen.btnConnect));

        ((TextView) screen.txtMessage.getView()).setText("Hello");
        tap(screen.btnRelayON);
        tap(screen.btnRelayOFF);
        tap(screen.btnSendtoOLED);
        // Nothing at all reached the board, and the unsent message stays in its box.
        assertEquals("", sent());
        assertEquals("Hello", text(screen.txtMessage));

        // A device that refuses the connection
        pair(device(BOARD, "Board"));
        // The shadow socket throws its connect exception once it is closed.
        socket().close();
        // connect on the reopened socket now throws, so Connect is refused.
        shadowOf(socket()).setConnectException(new IOException("refused"));
        shadowOf(tapPicker(screen)).clickOnItem(0);
        tap(screen.btnConnect);
        assertEquals("Connect", text(screen.btnConnect));
    }

    /** Starts the launcher activity that the manifest names. */
    private Screen1 start() throws Exception {
        // The activity class is resolved from the manifest rather than named here. The cast below
        // fails if the launcher activity is not a Screen1.
        Intent launch = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        Class<? extends Activity> activity = Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class);
        // setup takes the activity through create, start and resume, so the screen is laid out and
        // ready for taps.
        controller = Robolectric.buildActivity(activity, launch).setup();
        return (Screen1) controller.get();
    }

    /** Starts the screen with the board paired, picks it and taps Connect. */
    private Screen1 connect() throws Exception {
        // Only the board is paired, so item 0 of the picker is always the board.
        pair(device(BOARD, "Board"));
        Screen1 screen = start();
        shadowOf(tapPicker(screen)).clickOnItem(0);
        tap(screen.btnConnect);
        return screen;
    }

    private BluetoothDevice device(String address, String name) {
        // A shadow device whose name shows after its address in the picker.
        BluetoothDevice device = ShadowBluetoothDevice.newInstance(address);
        shadowOf(device).setName(name);
        return device;
    }

    private void pair(BluetoothDevice... devices) {
        // Replaces the whole set of bonded devices the adapter reports.
        shadowOf(application.getSystemService(BluetoothManager.class).getAdapter())
                .setBondedDevices(new HashSet<>(Arrays.asList(devices)));
    }

    /** The RFCOMM socket to the board: the shadows hand out one socket for every device. */
    private BluetoothSocket socket() throws IOException {
        return ShadowBluetoothDevice.newInstance(BOARD).createRfcommSocketToServiceRecord(SERIAL_PORT);
    }

    private void receive(String text) throws IOException {
        // Bytes written to the feeder become readable from the socket's input stream on the app's
        // side.
        shadowOf(socket()).getInputStreamFeeder().write(text.getBytes(StandardCharsets.UTF_8));
    }

    /** What the app has written to the board since the last call. */
    private String sent() throws IOException {
        // Only the bytes available now are read; with none, read returns 0 and the result is "".
        InputStream sink = shadowOf(socket()).getOutputStreamSink();
        byte[] bytes = new byte[sink.available()];
        int read = sink.read(bytes, 0, bytes.length);
        return new String(bytes, 0, read, StandardCharsets.UTF_8);
    }

    private static AlertDialog tapPicker(Screen1 screen) {
        // The picker opens its list as an AlertDialog, and the latest one is returned.
        tap(screen.lstpkBluetooth);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static void tap(AndroidViewComponent component) {
        // performClick runs the click listener at once, so its effects can be checked on the next
        // line.
        component.getView().performClick();
    }

    /** Lets Clock1 fire more than once, one received character a tick. */
    private static void tick() {
        // idleFor runs the main-looper tasks that fall due within the 250 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
    }

    private static String text(AndroidViewComponent component) {
        return ((TextView) component.getView()).getText().toString();
    }

    private static void assertButton(AndroidViewComponent button, String text, int color) {
        assertEquals(text, text(button));
        // The background is the GradientDrawable the button paints, so its colour is read from
        // there.
        assertEquals(color, ((GradientDrawable) button.getView().getBackground()).getColor().getDefaultColor());
    }

    private static void assertChildren(ViewGroup container, AndroidViewComponent... children) {
        // The count check stops extra or missing views from passing. The loop then checks each
        // position holds the same view object.
        assertEquals(children.length, container.getChildCount());
        for (int i = 0; i < children.length; i++) {
            assertSame(children[i].getView(), container.getChildAt(i));
        }
    }
}
