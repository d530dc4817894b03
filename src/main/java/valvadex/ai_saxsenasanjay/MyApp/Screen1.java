/*
 * Builds an Android screen that talks to a Bluetooth serial device. The screen has a device
 * picker, a connect button, two relay buttons, a message box with a send button and a read-only
 * sensor box, and a clock polls incoming characters. The constructor wraps every handler and init
 * routine as a ModuleMethod. run(CallContext) then either adds each component to the live form in
 * REPL mode or queues components, events, globals and screen properties in four lists, and $define
 * drains those lists in a fixed order. Events reach the handlers through dispatchEvent, which
 * looks them up by component and event name.
 */
package valvadex.ai_saxsenasanjay.MyApp;

import android.widget.Toast;

import com.google.appinventor.components.runtime.BluetoothClient;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.ListPicker;
import com.google.appinventor.components.runtime.ReplApplication;
import com.google.appinventor.components.runtime.TextBox;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.Location;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.ThreadLocation;
import gnu.mapping.Values;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.ports;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * Extends Form and is itself the Runnable that drives setup: run() wraps run(CallContext), and
 * $define and dispatchEvent override Form members. Shared state lives in the two environments and
 * the pending lists declared below, so the constructor must run first, then run, then $define,
 * before any event can be handled.
 */
public class Screen1 extends Form implements Runnable {

    // -------------------------------------------
    // Form Screen1 Properties
    // -------------------------------------------

    public static Screen1 Screen1;
    /**
     * run resets this flag to Boolean.FALSE on every pass. The static Screen1 field above is set
     * to null by run and to this only in $define after run returns, so it stays null while the
     * pending lists are being built.
     */
    public Boolean $Stdebug$Mnform$St;

    // -------------------------------------------
    // Form Screen1 Components
    // -------------------------------------------

    public BluetoothClient BluetoothClient1;
    /**
     * Each component field, BluetoothClient1 above included, is written by $define through SlotSet
     * using the component's symbol name. For example SYM_CLOCK1 is "Clock1", so the constructed
     * Clock lands in this field; a field renamed away from its symbol would never be set. run
     * assigns null to every one of these fields before queueing it.
     */
    public Clock Clock1;
    public HorizontalArrangement HorizontalArrangement1;
    public HorizontalArrangement HorizontalArrangement2;
    public HorizontalArrangement HorizontalArrangement3;
    public HorizontalArrangement HorizontalArrangement4;
    public HorizontalArrangement HorizontalArrangement5;
    public HorizontalArrangement HorizontalArrangement6;
    public HorizontalArrangement HorizontalArrangement7;
    public HorizontalArrangement HorizontalArrangement8;
    public HorizontalArrangement HorizontalArrangement9;
    public Button btnConnect;
    public Button btnRelayOFF;
    public Button btnRelayON;
    public Button btnSendtoOLED;
    public ListPicker lstpkBluetooth;
    public TextBox txtMessage;
    public TextBox txtSensorData;

    // -------------------------------------------
    // Form Screen1 Variables
    // -------------------------------------------

    public LList components$Mnto$Mncreate;
    /**
     * These lists, components$Mnto$Mncreate above included, grow by consing onto the front, so
     * they hold entries newest first. $define reverses the global-variable, after-creation and
     * component lists so they are processed in the order run added them, but walks
     * events$Mnto$Mnregister as it stands.
     */
    public LList events$Mnto$Mnregister;
    public LList form$Mndo$Mnafter$Mncreation;
    /**
     * Maps symbols to component objects, the form itself, the repl flag and event handlers. run
     * creates it fresh under the name "Screen1", and lookupInFormEnvironment tolerates it being
     * null.
     */
    public Environment form$Mnenvironment;
    public Symbol form$Mnname$Mnsymbol;
    /**
     * Holds the initial values of global variables. run names it by appending "-global-vars" to
     * the screen symbol's name, giving "Screen1-global-vars".
     */
    public Environment global$Mnvar$Mnenvironment;
    public LList global$Mnvars$Mnto$Mncreate;

    /**
     * Each ModuleMethod wraps one method so the Scheme runtime can call it. The constructor builds
     * all of them on one shared frame, each with its own index. The event-handler ones, such as
     * btnConnect$Click, are the values run binds into the form environment and that dispatchEvent
     * later applies.
     */
    public final ModuleMethod android$Mnlog$Mnform;
    public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
    public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnevents;
    public final ModuleMethod add$Mnto$Mncomponents;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
    public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
    public final ModuleMethod process$Mnexception;
    public final ModuleMethod dispatchEvent;
    public final ModuleMethod lookup$Mnhandler;
    public final ModuleMethod $define;
    public final ModuleMethod lstpkBluetooth$BeforePicking;
    public final ModuleMethod btnConnect$Click;
    public final ModuleMethod btnRelayON$Click;
    public final ModuleMethod btnRelayOFF$Click;
    public final ModuleMethod btnSendtoOLED$Click;
    public final ModuleMethod Clock1$Timer;

    /**
     * Zero-argument thunks for global initial values, screen properties and component setup. The
     * REPL variants go to addComponentWithinRepl, and the others are queued for $define. Being
     * static, they are reassigned by every constructor call.
     */
    static ModuleMethod nullValueThunk;
    static ModuleMethod bufferInitThunk;
    static ModuleMethod incomingDataInitThunk;
    static ModuleMethod screen1PropertiesThunk;
    static ModuleMethod horizontalArrangement5InitReplThunk;
    static ModuleMethod horizontalArrangement5InitThunk;
    static ModuleMethod lstpkBluetoothInitReplThunk;
    static ModuleMethod lstpkBluetoothInitThunk;
    static ModuleMethod horizontalArrangement4InitReplThunk;
    static ModuleMethod horizontalArrangement4InitThunk;
    static ModuleMethod btnConnectInitReplThunk;
    static ModuleMethod btnConnectInitThunk;
    static ModuleMethod horizontalArrangement2InitReplThunk;
    static ModuleMethod horizontalArrangement2InitThunk;
    static ModuleMethod btnRelayOnInitReplThunk;
    static ModuleMethod btnRelayOnInitThunk;
    static ModuleMethod horizontalArrangement6InitReplThunk;
    static ModuleMethod horizontalArrangement6InitThunk;
    static ModuleMethod btnRelayOffInitReplThunk;
    static ModuleMethod btnRelayOffInitThunk;
    static ModuleMethod horizontalArrangement1InitReplThunk;
    static ModuleMethod horizontalArrangement1InitThunk;
    static ModuleMethod txtMessageInitReplThunk;
    static ModuleMethod txtMessageInitThunk;
    static ModuleMethod horizontalArrangement8InitReplThunk;
    static ModuleMethod horizontalArrangement8InitThunk;
    static ModuleMethod btnSendtoOLEDInitReplThunk;
    static ModuleMethod btnSendtoOLEDInitThunk;
    static ModuleMethod horizontalArrangement9InitReplThunk;
    static ModuleMethod horizontalArrangement9InitThunk;
    static ModuleMethod txtSensorDataInitReplThunk;
    static ModuleMethod txtSensorDataInitThunk;
    static ModuleMethod clock1InitReplThunk;
    static ModuleMethod clock1InitThunk;

    // -------------------------------------------
    // Form Screen1 Literals
    // -------------------------------------------

    static final SimpleSymbol SYM_ANY;
    /**
     * Literal symbols for component names, property names, event names and the type tags ("text",
     * "number", "boolean", "list", "any") that accompany every property write and call.
     */
    static final SimpleSymbol SYM_CLOSE_BRACKET;
    static final SimpleSymbol SYM_RESULT_INDICATOR;
    static final SimpleSymbol SYM_FAILURE;
    static final SimpleSymbol SYM_RETURN_TAG_ENDER;
    static final SimpleSymbol SYM_BLOCK_ID_INDICATOR;
    static final SimpleSymbol SYM_OPEN_BRACKET;
    static final SimpleSymbol SYM_LOOKUP_HANDLER;
    static final SimpleSymbol SYM_DISPATCH_EVENT;
    static final SimpleSymbol SYM_PROCESS_EXCEPTION;
    static final SimpleSymbol SYM_ADD_TO_FORM_DO_AFTER_CREATION;
    static final SimpleSymbol SYM_ADD_TO_GLOBAL_VARS;
    static final SimpleSymbol SYM_ADD_TO_COMPONENTS;
    static final SimpleSymbol SYM_ADD_TO_EVENTS;
    static final SimpleSymbol SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT;
    static final SimpleSymbol SYM_IS_BOUND_IN_FORM_ENVIRONMENT;
    static final SimpleSymbol SYM_LOOKUP_IN_FORM_ENVIRONMENT;
    static final SimpleSymbol SYM_ADD_TO_FORM_ENVIRONMENT;
    static final SimpleSymbol SYM_ANDROID_LOG_FORM;
    static final SimpleSymbol SYM_TIMER;
    static final SimpleSymbol SYM_CLOCK1_TIMER;
    static final SimpleSymbol SYM_TEXT_TYPE;
    /**
     * Each PairWithPosition literal is an argument-type list, such as (text text) or (any any),
     * passed with a primitive or component-method call together with a source position. Its length
     * must match the number of arguments of the call it goes with.
     */
    static final PairWithPosition PAIR_TEXT_TEXT_LOCATION_MAKE_TEXT;
    static final PairWithPosition PAIR_ANY_ANY_LOCATION_NOT_EQ;
    static final SimpleSymbol SYM_NUMBER_TYPE;
    static final PairWithPosition PAIR_NUMBER_LOCATION;
    static final SimpleSymbol SYM_RECEIVE_TEXT;
    /**
     * Component class names are kept as FString. $define passes the non-REPL ones to Invoke.make
     * to construct each component, and the REPL ones go to addComponentWithinRepl. Both copies of
     * each name hold the same class name.
     */
    static final FString CLOCK1_CLASS;
    static final SimpleSymbol SYM_TIMER_INTERVAL;
    static final SimpleSymbol SYM_CLOCK1;
    static final FString CLOCK1_CLASS_REPL;
    static final FString BLUETOOTH_CLIENT1_CLASS;
    static final FString BLUETOOTH_CLIENT1_CLASS_REPL;
    static final FString TXT_SENSOR_DATA_CLASS;
    static final SimpleSymbol SYM_TEXT_ALIGNMENT;
    static final SimpleSymbol SYM_MULTI_LINE;
    static final IntNum INT_100;
    static final SimpleSymbol SYM_BOOLEAN_TYPE;
    static final SimpleSymbol SYM_ENABLED;
    static final SimpleSymbol SYM_TXT_SENSOR_DATA;
    static final FString TXT_SENSOR_DATA_CLASS_REPL;
    static final FString HORIZONTAL_ARRANGEMENT9_CLASS;
    static final IntNum INT_10;
    static final SimpleSymbol SYM_HORIZONTAL_ARRANGEMENT9;
    static final FString HORIZONTAL_ARRANGEMENT9_CLASS_REPL;
    static final SimpleSymbol SYM_BTN_SEND_TO_OLED_CLICK;
    static final PairWithPosition PAIR_TEXT_LOCATION_SEND;
    static final PairWithPosition PAIR_TEXT_TEXT_LOCATION_SEND;
    static final FString BUTTON_SEND_TO_OLED_CLASS;
    static final IntNum INT_40;
    static final SimpleSymbol SYM_BTN_SEND_TO_OLED;
    static final FString BUTTON_SEND_TO_OLED_CLASS_REPL;
    static final FString HORIZONTAL_ARRANGEMENT8_CLASS;
    static final SimpleSymbol SYM_HORIZONTAL_ARRANGEMENT8;
    static final FString HORIZONTAL_ARRANGEMENT8_CLASS_REPL;
    static final FString TXT_MESSAGE_CLASS;
    static final IntNum INT_300;
    static final SimpleSymbol SYM_HINT;
    static final SimpleSymbol SYM_TXT_MESSAGE;
    static final FString TXT_MESSAGE_CLASS_REPL;
    static final FString HORIZONTAL_ARRANGEMENT1_CLASS;
    static final SimpleSymbol SYM_HORIZONTAL_ARRANGEMENT1;
    static final FString HORIZONTAL_ARRANGEMENT1_CLASS_REPL;
    static final SimpleSymbol SYM_BTN_RELAY_OFF_CLICK;
    static final PairWithPosition PAIR_TEXT_LOCATION_RELAY_OFF;
    static final FString BUTTON_RELAY_OFF_CLASS;
    static final IntNum BTN_RELAY_OFF_BACKGROUND;
    static final SimpleSymbol SYM_BTN_RELAY_OFF;
    static final FString BUTTON_RELAY_OFF_CLASS_REPL;
    static final FString HORIZONTAL_ARRANGEMENT6_CLASS;
    static final SimpleSymbol SYM_HORIZONTAL_ARRANGEMENT6;
    static final FString HORIZONTAL_ARRANGEMENT6_CLASS_REPL;
    static final SimpleSymbol SYM_BTN_RELAY_ON_CLICK;
    static final PairWithPosition PAIR_TEXT_LOCATION_RELAY_ON;
    static final SimpleSymbol SYM_SEND_TEXT;
    static final SimpleSymbol SYM_IS_CONNECTED;
    static final FString BUTTON_RELAY_ON_CLASS;
    static final IntNum INT_60;
    static final IntNum INT_55;
    static final IntNum BTN_RELAY_ON_BACKGROUND;
    static final SimpleSymbol SYM_BTN_RELAY_ON;
    static final FString BUTTON_RELAY_ON_CLASS_REPL;
    static final FString HORIZONTAL_ARRANGEMENT7_CLASS;
    static final SimpleSymbol SYM_HORIZONTAL_ARRANGEMENT7;
    static final FString HORIZONTAL_ARRANGEMENT7_CLASS_REPL;
    static final FString HORIZONTAL_ARRANGEMENT2_CLASS;
    static final SimpleSymbol SYM_HORIZONTAL_ARRANGEMENT2;
    static final FString HORIZONTAL_ARRANGEMENT2_CLASS_REPL;
    static final SimpleSymbol SYM_CLICK;
    static final SimpleSymbol SYM_BTN_CONNECT_CLICK;
    static final SimpleSymbol SYM_DISCONNECT;
    static final PairWithPosition PAIR_TEXT_LOCATION_CONNECT;
    static final SimpleSymbol SYM_SELECTION;
    static final SimpleSymbol SYM_CONNECT;
    static final PairWithPosition PAIR_ANY_ANY_LOCATION_EQ;
    static final FString BUTTON_CONNECT_CLASS;
    static final IntNum BTN_CONNECT_BACKGROUND;
    static final SimpleSymbol SYM_BTN_CONNECT;
    static final FString BUTTON_CONNECT_CLASS_REPL;
    static final FString HORIZONTAL_ARRANGEMENT4_CLASS;
    static final SimpleSymbol SYM_HORIZONTAL_ARRANGEMENT4;
    static final FString HORIZONTAL_ARRANGEMENT4_CLASS_REPL;
    static final SimpleSymbol SYM_BEFORE_PICKING;
    static final SimpleSymbol SYM_LSTPK_BEFORE_PICKING_EVENT;
    static final SimpleSymbol SYM_LIST;
    static final SimpleSymbol SYM_ADDRESSES_AND_NAMES;
    static final SimpleSymbol SYM_BLUETOOTH_CLIENT1;
    static final SimpleSymbol SYM_ELEMENTS;
    static final FString LIST_PICKER_CLASS;
    static final IntNum INT_150;
    static final SimpleSymbol SYM_TEXT_PROPERTY;
    static final IntNum INT_1;
    static final SimpleSymbol SYM_SHAPE;
    static final IntNum INT_50;
    static final IntNum LSTPK_BACKGROUND_COLOR;
    static final SimpleSymbol SYM_BACKGROUND_COLOR;
    static final SimpleSymbol SYM_LSTPK_BLUETOOTH;
    static final FString LIST_PICKER_CLASS_REPL;
    static final FString HORIZONTAL_ARRANGEMENT3_CLASS;
    static final SimpleSymbol SYM_HORIZONTAL_ARRANGEMENT3;
    static final FString HORIZONTAL_ARRANGEMENT3_CLASS_REPL;
    static final FString HORIZONTAL_ARRANGEMENT5_CLASS;
    static final SimpleSymbol SYM_WIDTH;
    static final IntNum INT_5;
    static final SimpleSymbol SYM_HEIGHT;
    static final SimpleSymbol SYM_HORIZONTAL_ARRANGEMENT5;
    static final FString HORIZONTAL_ARRANGEMENT5_CLASS_REPL;
    static final SimpleSymbol SYM_TITLE;
    static final IntNum INT_3;
    static final SimpleSymbol SYM_ALIGN_HORIZONTAL;
    static final SimpleSymbol SYM_INCOMING_DATA;
    static final SimpleSymbol SYM_BUFFER;
    static final SimpleSymbol SYM_THE_NULL_VALUE;
    static final SimpleSymbol SYM_GET;
    static final SimpleSymbol SYM_SHOW;
    static final SimpleSymbol SYM_GET_MESSAGE;
    static final SimpleSymbol SYM_MAKE_TEXT;
    static final Class TOAST_CLASS;
    static final SimpleSymbol SYM_REPL;
    static final SimpleSymbol SYM_SCREEN1;
    /**
     * Thread locations for the bracket and indicator symbols. processException reads each one's
     * current value and calls its get member when it assembles the REPL error report.
     */
    static final Location LOC_OPEN_BRACKET;
    static final Location LOC_BLOCK_ID_INDICATOR;
    static final Location LOC_RETURN_TAG_ENDER;
    static final Location LOC_FAILURE;
    static final Location LOC_RESULT_INDICATOR;
    static final Location LOC_CLOSE_BRACKET;

    static {
        // Each symbol is obtained through readResolve so that the literal is the runtime's shared
        // instance for that name. Environment keys bound here then match symbols made elsewhere
        // from the same string, as dispatchEvent does with string$To$Symbol.
        try {
            SYM_ANY = (SimpleSymbol) new SimpleSymbol("any").readResolve();
            SYM_CLOSE_BRACKET = (SimpleSymbol) new SimpleSymbol("*close-bracket*").readResolve();
            SYM_RESULT_INDICATOR = (SimpleSymbol) new SimpleSymbol("*result-indicator*").readResolve();
            SYM_FAILURE = (SimpleSymbol) new SimpleSymbol("*failure*").readResolve();
            SYM_RETURN_TAG_ENDER = (SimpleSymbol) new SimpleSymbol("*return-tag-ender*").readResolve();
            SYM_BLOCK_ID_INDICATOR = (SimpleSymbol) new SimpleSymbol("*block-id-indicator*").readResolve();
            SYM_OPEN_BRACKET = (SimpleSymbol) new SimpleSymbol("*open-bracket*").readResolve();
            SYM_LOOKUP_HANDLER = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
            SYM_DISPATCH_EVENT = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
            SYM_PROCESS_EXCEPTION = (SimpleSymbol) new SimpleSymbol("process-exception").readResolve();
            SYM_ADD_TO_FORM_DO_AFTER_CREATION = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
            SYM_ADD_TO_GLOBAL_VARS = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
            SYM_ADD_TO_COMPONENTS = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
            SYM_ADD_TO_EVENTS = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
            SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
            SYM_IS_BOUND_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
            SYM_LOOKUP_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
            SYM_ADD_TO_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
            SYM_ANDROID_LOG_FORM = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
            SYM_TIMER = (SimpleSymbol) new SimpleSymbol("Timer").readResolve();
            SYM_CLOCK1_TIMER = (SimpleSymbol) new SimpleSymbol("Clock1$Timer").readResolve();
            SYM_TEXT_TYPE = (SimpleSymbol) new SimpleSymbol("text").readResolve();
            PAIR_TEXT_TEXT_LOCATION_MAKE_TEXT = PairWithPosition.make(SYM_TEXT_TYPE,
                    PairWithPosition.make(SYM_TEXT_TYPE, LList.Empty,
                    "/tmp/1370926343272_0.38773998094202144-0/youngandroidproject/../src/valvadex/ai_exampleuser/MyApp/Screen1.yail",
                    729098),
                    "/tmp/1370926343272_0.38773998094202144-0/youngandroidproject/../src/valvadex/ai_exampleuser/MyApp/Screen1.yail",
                    729091);
            PAIR_ANY_ANY_LOCATION_NOT_EQ = PairWithPosition.make(SYM_ANY,
                    PairWithPosition.make(SYM_ANY, LList.Empty,
                    "/tmp/1370926343272_0.38773998094202144-0/youngandroidproject/../src/valvadex/ai_exampleuser/MyApp/Screen1.yail",
                    708617),
                    "/tmp/1370926343272_0.38773998094202144-0/youngandroidproject/../src/valvadex/ai_exampleuser/MyApp/Screen1.yail",
                    708611);
            SYM_NUMBER_TYPE = (SimpleSymbol) new SimpleSymbol("number").readResolve();
            PAIR_NUMBER_LOCATION = PairWithPosition.make(SYM_NUMBER_TYPE, LList.Empty,
                    "/tmp/1370926343272_0.38773998094202144-0/youngandroidproject/../src/valvadex/ai_exampleuser/MyApp/Screen1.yail",
                    684035);
            SYM_RECEIVE_TEXT = (SimpleSymbol) new SimpleSymbol("ReceiveText").readResolve();
            CLOCK1_CLASS = new FString("com.google.appinventor.components.runtime.Clock");
            SYM_TIMER_INTERVAL = (SimpleSymbol) new SimpleSymbol("TimerInterval").readResolve();
            SYM_CLOCK1 = (SimpleSymbol) new SimpleSymbol("Clock1").readResolve();
            CLOCK1_CLASS_REPL = new FString("com.google.appinventor.components.runtime.Clock");
            BLUETOOTH_CLIENT1_CLASS = new FString("com.google.appinventor.components.runtime.BluetoothClient");
            BLUETOOTH_CLIENT1_CLASS_REPL = new FString("com.google.appinventor.components.runtime.BluetoothClient");
            TXT_SENSOR_DATA_CLASS = new FString("com.google.appinventor.components.runtime.TextBox");
            SYM_TEXT_ALIGNMENT = (SimpleSymbol) new SimpleSymbol("TextAlignment").readResolve();
            SYM_MULTI_LINE = (SimpleSymbol) new SimpleSymbol("MultiLine").readResolve();
            INT_100 = IntNum.make(100);
            SYM_BOOLEAN_TYPE = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
            SYM_ENABLED = (SimpleSymbol) new SimpleSymbol("Enabled").readResolve();
            SYM_TXT_SENSOR_DATA = (SimpleSymbol) new SimpleSymbol("txtSensorData").readResolve();
            TXT_SENSOR_DATA_CLASS_REPL = new FString("com.google.appinventor.components.runtime.TextBox");
            HORIZONTAL_ARRANGEMENT9_CLASS = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            INT_10 = IntNum.make(10);
            SYM_HORIZONTAL_ARRANGEMENT9 = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement9").readResolve();
            HORIZONTAL_ARRANGEMENT9_CLASS_REPL = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            SYM_BTN_SEND_TO_OLED_CLICK = (SimpleSymbol) new SimpleSymbol("btnSendtoOLED$Click").readResolve();
            PAIR_TEXT_LOCATION_SEND = PairWithPosition.make(SYM_TEXT_TYPE, LList.Empty,
                    "/tmp/1370926343272_0.38773998094202144-0/youngandroidproject/../src/valvadex/ai_exampleuser/MyApp/Screen1.yail",
                    569347);
            PAIR_TEXT_TEXT_LOCATION_SEND = PairWithPosition.make(SYM_TEXT_TYPE,
                    PairWithPosition.make(SYM_TEXT_TYPE, LList.Empty,
                    "/tmp/1370926343272_0.38773998094202144-0/youngandroidproject/../src/valvadex/ai_exampleuser/MyApp/Screen1.yail",
                    557066),
                    "/tmp/1370926343272_0.38773998094202144-0/youngandroidproject/../src/valvadex/ai_exampleuser/MyApp/Screen1.yail",
                    557059);
            BUTTON_SEND_TO_OLED_CLASS = new FString("com.google.appinventor.components.runtime.Button");
            INT_40 = IntNum.make(40);
            SYM_BTN_SEND_TO_OLED = (SimpleSymbol) new SimpleSymbol("btnSendtoOLED").readResolve();
            BUTTON_SEND_TO_OLED_CLASS_REPL = new FString("com.google.appinventor.components.runtime.Button");
            HORIZONTAL_ARRANGEMENT8_CLASS = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            SYM_HORIZONTAL_ARRANGEMENT8 = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement8").readResolve();
            HORIZONTAL_ARRANGEMENT8_CLASS_REPL = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            TXT_MESSAGE_CLASS = new FString("com.google.appinventor.components.runtime.TextBox");
            INT_300 = IntNum.make(300);
            SYM_HINT = (SimpleSymbol) new SimpleSymbol("Hint").readResolve();
            SYM_TXT_MESSAGE = (SimpleSymbol) new SimpleSymbol("txtMessage").readResolve();
            TXT_MESSAGE_CLASS_REPL = new FString("com.google.appinventor.components.runtime.TextBox");
            HORIZONTAL_ARRANGEMENT1_CLASS = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            SYM_HORIZONTAL_ARRANGEMENT1 = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement1").readResolve();
            HORIZONTAL_ARRANGEMENT1_CLASS_REPL = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            SYM_BTN_RELAY_OFF_CLICK = (SimpleSymbol) new SimpleSymbol("btnRelayOFF$Click").readResolve();
            PAIR_TEXT_LOCATION_RELAY_OFF = PairWithPosition.make(SYM_TEXT_TYPE, LList.Empty,
                    "/tmp/1370926343272_0.38773998094202144-0/youngandroidproject/../src/valvadex/ai_exampleuser/MyApp/Screen1.yail",
                    442371);
            BUTTON_RELAY_OFF_CLASS = new FString("com.google.appinventor.components.runtime.Button");
            // Colors are unsigned ARGB values: the low word holds the color, the high word is zero
            BTN_RELAY_OFF_BACKGROUND = IntNum.make(new int[]{-14336, 0});
            SYM_BTN_RELAY_OFF = (SimpleSymbol) new SimpleSymbol("btnRelayOFF").readResolve();
            BUTTON_RELAY_OFF_CLASS_REPL = new FString("com.google.appinventor.components.runtime.Button");
            HORIZONTAL_ARRANGEMENT6_CLASS = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            SYM_HORIZONTAL_ARRANGEMENT6 = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement6").readResolve();
            HORIZONTAL_ARRANGEMENT6_CLASS_REPL = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            SYM_BTN_RELAY_ON_CLICK = (SimpleSymbol) new SimpleSymbol("btnRelayON$Click").readResolve();
            PAIR_TEXT_LOCATION_RELAY_ON = PairWithPosition.make(SYM_TEXT_TYPE, LList.Empty,
                    "/tmp/1370926343272_0.38773998094202144-0/youngandroidproject/../src/valvadex/ai_exampleuser/MyApp/Screen1.yail",
                    352259);
            SYM_SEND_TEXT = (SimpleSymbol) new SimpleSymbol("SendText").readResolve();
            SYM_IS_CONNECTED = (SimpleSymbol) new SimpleSymbol("IsConnected").readResolve();
            BUTTON_RELAY_ON_CLASS = new FString("com.google.appinventor.components.runtime.Button");
            INT_60 = IntNum.make(60);
            INT_55 = IntNum.make(55);
            BTN_RELAY_ON_BACKGROUND = IntNum.make(new int[]{-16711936, 0});
            SYM_BTN_RELAY_ON = (SimpleSymbol) new SimpleSymbol("btnRelayON").readResolve();
            BUTTON_RELAY_ON_CLASS_REPL = new FString("com.google.appinventor.components.runtime.Button");
            HORIZONTAL_ARRANGEMENT7_CLASS = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            SYM_HORIZONTAL_ARRANGEMENT7 = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement7").readResolve();
            HORIZONTAL_ARRANGEMENT7_CLASS_REPL = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            HORIZONTAL_ARRANGEMENT2_CLASS = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            SYM_HORIZONTAL_ARRANGEMENT2 = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement2").readResolve();
            HORIZONTAL_ARRANGEMENT2_CLASS_REPL = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            SYM_CLICK = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
            SYM_BTN_CONNECT_CLICK = (SimpleSymbol) new SimpleSymbol("btnConnect$Click").readResolve();
            SYM_DISCONNECT = (SimpleSymbol) new SimpleSymbol("Disconnect").readResolve();
            PAIR_TEXT_LOCATION_CONNECT = PairWithPosition.make(SYM_TEXT_TYPE, LList.Empty,
                    "/tmp/1370926343272_0.38773998094202144-0/youngandroidproject/../src/valvadex/ai_exampleuser/MyApp/Screen1.yail",
                    217091);
            SYM_SELECTION = (SimpleSymbol) new SimpleSymbol("Selection").readResolve();
            SYM_CONNECT = (SimpleSymbol) new SimpleSymbol("Connect").readResolve();
            PAIR_ANY_ANY_LOCATION_EQ = PairWithPosition.make(SYM_ANY,
                    PairWithPosition.make(SYM_ANY, LList.Empty,
                    "/tmp/1370926343272_0.38773998094202144-0/youngandroidproject/../src/valvadex/ai_exampleuser/MyApp/Screen1.yail",
                    200713),
                    "/tmp/1370926343272_0.38773998094202144-0/youngandroidproject/../src/valvadex/ai_exampleuser/MyApp/Screen1.yail",
                    200707);
            BUTTON_CONNECT_CLASS = new FString("com.google.appinventor.components.runtime.Button");
            BTN_CONNECT_BACKGROUND = IntNum.make(new int[]{-3355444, 0});
            SYM_BTN_CONNECT = (SimpleSymbol) new SimpleSymbol("btnConnect").readResolve();
            BUTTON_CONNECT_CLASS_REPL = new FString("com.google.appinventor.components.runtime.Button");
            HORIZONTAL_ARRANGEMENT4_CLASS = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            SYM_HORIZONTAL_ARRANGEMENT4 = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement4").readResolve();
            HORIZONTAL_ARRANGEMENT4_CLASS_REPL = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            SYM_BEFORE_PICKING = (SimpleSymbol) new SimpleSymbol("BeforePicking").readResolve();
            SYM_LSTPK_BEFORE_PICKING_EVENT = (SimpleSymbol) new SimpleSymbol("lstpkBluetooth$BeforePicking").readResolve();
            SYM_LIST = (SimpleSymbol) new SimpleSymbol("list").readResolve();
            SYM_ADDRESSES_AND_NAMES = (SimpleSymbol) new SimpleSymbol("AddressesAndNames").readResolve();
            SYM_BLUETOOTH_CLIENT1 = (SimpleSymbol) new SimpleSymbol("BluetoothClient1").readResolve();
            SYM_ELEMENTS = (SimpleSymbol) new SimpleSymbol("Elements").readResolve();
            LIST_PICKER_CLASS = new FString("com.google.appinventor.components.runtime.ListPicker");
            INT_150 = IntNum.make(150);
            SYM_TEXT_PROPERTY = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
            INT_1 = IntNum.make(1);
            SYM_SHAPE = (SimpleSymbol) new SimpleSymbol("Shape").readResolve();
            INT_50 = IntNum.make(50);
            LSTPK_BACKGROUND_COLOR = IntNum.make(new int[]{-16711681, 0});
            SYM_BACKGROUND_COLOR = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
            SYM_LSTPK_BLUETOOTH = (SimpleSymbol) new SimpleSymbol("lstpkBluetooth").readResolve();
            LIST_PICKER_CLASS_REPL = new FString("com.google.appinventor.components.runtime.ListPicker");
            HORIZONTAL_ARRANGEMENT3_CLASS = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            SYM_HORIZONTAL_ARRANGEMENT3 = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement3").readResolve();
            HORIZONTAL_ARRANGEMENT3_CLASS_REPL = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            HORIZONTAL_ARRANGEMENT5_CLASS = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            SYM_WIDTH = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
            INT_5 = IntNum.make(5);
            SYM_HEIGHT = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
            SYM_HORIZONTAL_ARRANGEMENT5 = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement5").readResolve();
            HORIZONTAL_ARRANGEMENT5_CLASS_REPL = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            SYM_TITLE = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
            INT_3 = IntNum.make(3);
            SYM_ALIGN_HORIZONTAL = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
            SYM_INCOMING_DATA = (SimpleSymbol) new SimpleSymbol("incomingData").readResolve();
            SYM_BUFFER = (SimpleSymbol) new SimpleSymbol("buffer").readResolve();
            SYM_THE_NULL_VALUE = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
            SYM_GET = (SimpleSymbol) new SimpleSymbol("get").readResolve();
            SYM_SHOW = (SimpleSymbol) new SimpleSymbol("show").readResolve();
            SYM_GET_MESSAGE = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
            SYM_MAKE_TEXT = (SimpleSymbol) new SimpleSymbol("makeText").readResolve();
            // Kept as a Class so processException can invoke makeText on it statically through
            // Invoke.invokeStatic.
            TOAST_CLASS = Toast.class;
            SYM_REPL = (SimpleSymbol) new SimpleSymbol("repl").readResolve();
            SYM_SCREEN1 = (SimpleSymbol) new SimpleSymbol("Screen1").readResolve();
            LOC_OPEN_BRACKET = ThreadLocation.getInstance(SYM_OPEN_BRACKET, null);
            LOC_BLOCK_ID_INDICATOR = ThreadLocation.getInstance(SYM_BLOCK_ID_INDICATOR, null);
            LOC_RETURN_TAG_ENDER = ThreadLocation.getInstance(SYM_RETURN_TAG_ENDER, null);
            LOC_FAILURE = ThreadLocation.getInstance(SYM_FAILURE, null);
            LOC_RESULT_INDICATOR = ThreadLocation.getInstance(SYM_RESULT_INDICATOR, null);
            LOC_CLOSE_BRACKET = ThreadLocation.getInstance(SYM_CLOSE_BRACKET, null);
        } catch (Throwable undeclared) {
            // Any failure while building the literals is rethrown unchecked, which aborts class
            // initialization.
            throw rethrow(undeclared);
        }
    }

    // -------------------------------------------
    // Form Screen1 Methods
    // -------------------------------------------

    public final void run(CallContext ctx) throws Throwable {
        // Describes the whole screen in one pass. When the runtime flag
        // $Stthis$Mnis$Mnthe$Mnrepl$St is anything other than Boolean.FALSE, each component,
        // handler binding, event and global is applied to the live form at once, and its result is
        // written to the consumer. Otherwise each is recorded for $define. The order of the add
        // calls is the creation order, so a container must be added before the components placed
        // in it.
        Consumer consumer = ctx.consumer;
        ((Runnable) require.find("com.google.youngandroid.runtime")).run();
        $Stdebug$Mnform$St = Boolean.FALSE;
        // Both environments are recreated here, so a second run discards earlier bindings instead
        // of adding to them.
        form$Mnenvironment = Environment.make(misc.symbol$To$String(SYM_SCREEN1));
        global$Mnvar$Mnenvironment = Environment.make(
                strings.stringAppend(misc.symbol$To$String(SYM_SCREEN1), "-global-vars").toString());
        Screen1 = null;
        form$Mnname$Mnsymbol = SYM_SCREEN1;
        events$Mnto$Mnregister = LList.Empty;
        components$Mnto$Mncreate = LList.Empty;
        global$Mnvars$Mnto$Mncreate = LList.Empty;
        form$Mndo$Mnafter$Mncreation = LList.Empty;
        // The repl flag is bound to Boolean.FALSE here. processException reads it through
        // lookupInFormEnvironment, and with this value it takes the error-alert branch.
        addToFormEnvironment(SYM_REPL, Boolean.FALSE);
        ((Runnable) require.find("com.google.youngandroid.runtime")).run();
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // In REPL mode the global is created at once with an empty string. Otherwise
            // bufferInitThunk is queued, and $define applies it when it builds the global-variable
            // environment.
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(SYM_BUFFER, ""), consumer);
        } else {
            addToGlobalVars(SYM_BUFFER, bufferInitThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(SYM_INCOMING_DATA, ""), consumer);
        } else {
            addToGlobalVars(SYM_INCOMING_DATA, incomingDataInitThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Sets AlignHorizontal to 3 and Title to "MyApp", the same two writes
            // screen1Properties makes. Outside the REPL they are deferred.
            runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_ALIGN_HORIZONTAL, INT_3, SYM_NUMBER_TYPE);
            Values.writeValues(runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_TITLE, "MyApp", SYM_TEXT_TYPE), consumer);
        } else {
            // Wrapped in a Promise so that $define's misc.force evaluates it once. That happens
            // after the globals are created and before any component exists.
            addToFormDoAfterCreation(new Promise(screen1PropertiesThunk));
        }
        HorizontalArrangement5 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN1, HORIZONTAL_ARRANGEMENT5_CLASS_REPL,
                    SYM_HORIZONTAL_ARRANGEMENT5, horizontalArrangement5InitReplThunk), consumer);
        } else {
            addToComponents(SYM_SCREEN1, HORIZONTAL_ARRANGEMENT5_CLASS, SYM_HORIZONTAL_ARRANGEMENT5,
                    horizontalArrangement5InitThunk);
        }
        // HorizontalArrangement3, HorizontalArrangement7 and BluetoothClient1 get Boolean.FALSE
        // instead of an init thunk. $define's second pass skips FALSE, so these three keep their
        // default properties.
        HorizontalArrangement3 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN1, HORIZONTAL_ARRANGEMENT3_CLASS_REPL,
                    SYM_HORIZONTAL_ARRANGEMENT3, Boolean.FALSE), consumer);
        } else {
            addToComponents(SYM_SCREEN1, HORIZONTAL_ARRANGEMENT3_CLASS, SYM_HORIZONTAL_ARRANGEMENT3, Boolean.FALSE);
        }
        lstpkBluetooth = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // lstpkBluetooth goes inside HorizontalArrangement3, which is queued just before it.
            // When $define constructs a child it looks up the container by symbol in the form
            // environment, and components are constructed in queue order, so swapping these two
            // blocks would leave the container unbound.
            Values.writeValues(runtime.addComponentWithinRepl(SYM_HORIZONTAL_ARRANGEMENT3, LIST_PICKER_CLASS_REPL,
                    SYM_LSTPK_BLUETOOTH, lstpkBluetoothInitReplThunk), consumer);
        } else {
            addToComponents(SYM_HORIZONTAL_ARRANGEMENT3, LIST_PICKER_CLASS, SYM_LSTPK_BLUETOOTH,
                    lstpkBluetoothInitThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // The handler is bound under the full event name lstpkBluetooth$BeforePicking. This is
            // the symbol lookupHandler must produce for dispatchEvent to find it.
            runtime.addToCurrentFormEnvironment(SYM_LSTPK_BEFORE_PICKING_EVENT, lstpkBluetooth$BeforePicking);
        } else {
            addToFormEnvironment(SYM_LSTPK_BEFORE_PICKING_EVENT, lstpkBluetooth$BeforePicking);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // In REPL mode the event is registered with the dispatcher immediately. Otherwise the
            // (component . event) pair is queued, and $define registers it after run returns.
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
                    "lstpkBluetooth", "BeforePicking");
        } else {
            addToEvents(SYM_LSTPK_BLUETOOTH, SYM_BEFORE_PICKING);
        }
        HorizontalArrangement4 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // HorizontalArrangement4 and btnConnect follow the picker into HorizontalArrangement3,
            // in that order.
            Values.writeValues(runtime.addComponentWithinRepl(SYM_HORIZONTAL_ARRANGEMENT3,
                    HORIZONTAL_ARRANGEMENT4_CLASS_REPL, SYM_HORIZONTAL_ARRANGEMENT4,
                    horizontalArrangement4InitReplThunk), consumer);
        } else {
            addToComponents(SYM_HORIZONTAL_ARRANGEMENT3, HORIZONTAL_ARRANGEMENT4_CLASS, SYM_HORIZONTAL_ARRANGEMENT4,
                    horizontalArrangement4InitThunk);
        }
        btnConnect = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_HORIZONTAL_ARRANGEMENT3, BUTTON_CONNECT_CLASS_REPL,
                    SYM_BTN_CONNECT, btnConnectInitReplThunk), consumer);
        } else {
            addToComponents(SYM_HORIZONTAL_ARRANGEMENT3, BUTTON_CONNECT_CLASS, SYM_BTN_CONNECT, btnConnectInitThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(SYM_BTN_CONNECT_CLICK, btnConnect$Click);
        } else {
            addToFormEnvironment(SYM_BTN_CONNECT_CLICK, btnConnect$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
                    "btnConnect", "Click");
        } else {
            addToEvents(SYM_BTN_CONNECT, SYM_CLICK);
        }
        HorizontalArrangement2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN1, HORIZONTAL_ARRANGEMENT2_CLASS_REPL,
                    SYM_HORIZONTAL_ARRANGEMENT2, horizontalArrangement2InitReplThunk), consumer);
        } else {
            addToComponents(SYM_SCREEN1, HORIZONTAL_ARRANGEMENT2_CLASS, SYM_HORIZONTAL_ARRANGEMENT2,
                    horizontalArrangement2InitThunk);
        }
        HorizontalArrangement7 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN1, HORIZONTAL_ARRANGEMENT7_CLASS_REPL,
                    SYM_HORIZONTAL_ARRANGEMENT7, Boolean.FALSE), consumer);
        } else {
            addToComponents(SYM_SCREEN1, HORIZONTAL_ARRANGEMENT7_CLASS, SYM_HORIZONTAL_ARRANGEMENT7, Boolean.FALSE);
        }
        // btnRelayON, HorizontalArrangement6 and btnRelayOFF all go into HorizontalArrangement7,
        // which is queued directly before them. Their order here is their order inside that
        // arrangement.
        btnRelayON = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_HORIZONTAL_ARRANGEMENT7, BUTTON_RELAY_ON_CLASS_REPL,
                    SYM_BTN_RELAY_ON, btnRelayOnInitReplThunk), consumer);
        } else {
            addToComponents(SYM_HORIZONTAL_ARRANGEMENT7, BUTTON_RELAY_ON_CLASS, SYM_BTN_RELAY_ON, btnRelayOnInitThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(SYM_BTN_RELAY_ON_CLICK, btnRelayON$Click);
        } else {
            addToFormEnvironment(SYM_BTN_RELAY_ON_CLICK, btnRelayON$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
                    "btnRelayON", "Click");
        } else {
            addToEvents(SYM_BTN_RELAY_ON, SYM_CLICK);
        }
        HorizontalArrangement6 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_HORIZONTAL_ARRANGEMENT7,
                    HORIZONTAL_ARRANGEMENT6_CLASS_REPL, SYM_HORIZONTAL_ARRANGEMENT6,
                    horizontalArrangement6InitReplThunk), consumer);
        } else {
            addToComponents(SYM_HORIZONTAL_ARRANGEMENT7, HORIZONTAL_ARRANGEMENT6_CLASS, SYM_HORIZONTAL_ARRANGEMENT6,
                    horizontalArrangement6InitThunk);
        }
        btnRelayOFF = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_HORIZONTAL_ARRANGEMENT7, BUTTON_RELAY_OFF_CLASS_REPL,
                    SYM_BTN_RELAY_OFF, btnRelayOffInitReplThunk), consumer);
        } else {
            addToComponents(SYM_HORIZONTAL_ARRANGEMENT7, BUTTON_RELAY_OFF_CLASS, SYM_BTN_RELAY_OFF,
                    btnRelayOffInitThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(SYM_BTN_RELAY_OFF_CLICK, btnRelayOFF$Click);
        } else {
            addToFormEnvironment(SYM_BTN_RELAY_OFF_CLICK, btnRelayOFF$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
                    "btnRelayOFF", "Click");
        } else {
            addToEvents(SYM_BTN_RELAY_OFF, SYM_CLICK);
        }
        HorizontalArrangement1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN1, HORIZONTAL_ARRANGEMENT1_CLASS_REPL,
                    SYM_HORIZONTAL_ARRANGEMENT1, horizontalArrangement1InitReplThunk), consumer);
        } else {
            addToComponents(SYM_SCREEN1, HORIZONTAL_ARRANGEMENT1_CLASS, SYM_HORIZONTAL_ARRANGEMENT1,
                    horizontalArrangement1InitThunk);
        }
        // txtMessage, btnSendtoOLED and txtSensorData sit directly in Screen1, separated by the
        // arrangements queued between them.
        txtMessage = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN1, TXT_MESSAGE_CLASS_REPL, SYM_TXT_MESSAGE,
                    txtMessageInitReplThunk), consumer);
        } else {
            addToComponents(SYM_SCREEN1, TXT_MESSAGE_CLASS, SYM_TXT_MESSAGE, txtMessageInitThunk);
        }
        HorizontalArrangement8 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN1, HORIZONTAL_ARRANGEMENT8_CLASS_REPL,
                    SYM_HORIZONTAL_ARRANGEMENT8, horizontalArrangement8InitReplThunk), consumer);
        } else {
            addToComponents(SYM_SCREEN1, HORIZONTAL_ARRANGEMENT8_CLASS, SYM_HORIZONTAL_ARRANGEMENT8,
                    horizontalArrangement8InitThunk);
        }
        btnSendtoOLED = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN1, BUTTON_SEND_TO_OLED_CLASS_REPL,
                    SYM_BTN_SEND_TO_OLED, btnSendtoOLEDInitReplThunk), consumer);
        } else {
            addToComponents(SYM_SCREEN1, BUTTON_SEND_TO_OLED_CLASS, SYM_BTN_SEND_TO_OLED, btnSendtoOLEDInitThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(SYM_BTN_SEND_TO_OLED_CLICK, btnSendtoOLED$Click);
        } else {
            addToFormEnvironment(SYM_BTN_SEND_TO_OLED_CLICK, btnSendtoOLED$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
                    "btnSendtoOLED", "Click");
        } else {
            addToEvents(SYM_BTN_SEND_TO_OLED, SYM_CLICK);
        }
        HorizontalArrangement9 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN1, HORIZONTAL_ARRANGEMENT9_CLASS_REPL,
                    SYM_HORIZONTAL_ARRANGEMENT9, horizontalArrangement9InitReplThunk), consumer);
        } else {
            addToComponents(SYM_SCREEN1, HORIZONTAL_ARRANGEMENT9_CLASS, SYM_HORIZONTAL_ARRANGEMENT9,
                    horizontalArrangement9InitThunk);
        }
        txtSensorData = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN1, TXT_SENSOR_DATA_CLASS_REPL,
                    SYM_TXT_SENSOR_DATA, txtSensorDataInitReplThunk), consumer);
        } else {
            addToComponents(SYM_SCREEN1, TXT_SENSOR_DATA_CLASS, SYM_TXT_SENSOR_DATA, txtSensorDataInitThunk);
        }
        // BluetoothClient1 has no init thunk and no events of its own. The handlers reach it only
        // through SYM_BLUETOOTH_CLIENT1 in property reads and method calls.
        BluetoothClient1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN1, BLUETOOTH_CLIENT1_CLASS_REPL,
                    SYM_BLUETOOTH_CLIENT1, Boolean.FALSE), consumer);
        } else {
            addToComponents(SYM_SCREEN1, BLUETOOTH_CLIENT1_CLASS, SYM_BLUETOOTH_CLIENT1, Boolean.FALSE);
        }
        Clock1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN1, CLOCK1_CLASS_REPL, SYM_CLOCK1,
                    clock1InitReplThunk), consumer);
        } else {
            addToComponents(SYM_SCREEN1, CLOCK1_CLASS, SYM_CLOCK1, clock1InitThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Clock1$Timer is bound and registered like the click handlers. It is the only path
            // that reads incoming Bluetooth data.
            runtime.addToCurrentFormEnvironment(SYM_CLOCK1_TIMER, Clock1$Timer);
        } else {
            addToFormEnvironment(SYM_CLOCK1_TIMER, Clock1$Timer);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Clock1",
                    "Timer");
        } else {
            addToEvents(SYM_CLOCK1, SYM_TIMER);
        }
        // initRuntime is called after every component, handler and global has been either applied
        // or queued.
        runtime.initRuntime();
    }

    /**
     * Both globals start as empty strings, so the first character the timer receives is appended
     * to "" rather than to an unset value.
     */
    static String bufferInitialValue() {
        return "";
    }

    static String incomingDataInitialValue() {
        return "";
    }

    /**
     * Sets the same two screen properties as the REPL branch of run. The value returned is that of
     * the Title write, the last one.
     */
    static Object screen1Properties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_ALIGN_HORIZONTAL, INT_3, SYM_NUMBER_TYPE);
        return runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_TITLE, "MyApp", SYM_TEXT_TYPE);
    }

    /**
     * Each component has a REPL and a non-REPL init method with identical bodies, so a property
     * change has to be made in both. This pair makes HorizontalArrangement5 5 by 5, with each
     * IntNum coerced through the "number" tag.
     */
    static Object horizontalArrangement5InitRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT5, SYM_HEIGHT, INT_5, SYM_NUMBER_TYPE);
        return runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT5, SYM_WIDTH, INT_5, SYM_NUMBER_TYPE);
    }

    static Object horizontalArrangement5Init() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT5, SYM_HEIGHT, INT_5, SYM_NUMBER_TYPE);
        return runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT5, SYM_WIDTH, INT_5, SYM_NUMBER_TYPE);
    }

    /**
     * Gives the picker its background color, a height of 50, a width of 150, shape 1 and the label
     * "Select Bluetooth". The write order does not matter because each call sets one property
     * independently.
     */
    static Object lstpkBluetoothInitRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_LSTPK_BLUETOOTH, SYM_BACKGROUND_COLOR, LSTPK_BACKGROUND_COLOR, SYM_NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(SYM_LSTPK_BLUETOOTH, SYM_HEIGHT, INT_50, SYM_NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(SYM_LSTPK_BLUETOOTH, SYM_SHAPE, INT_1, SYM_NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(SYM_LSTPK_BLUETOOTH, SYM_TEXT_PROPERTY, "Select Bluetooth", SYM_TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(SYM_LSTPK_BLUETOOTH, SYM_WIDTH, INT_150, SYM_NUMBER_TYPE);
    }

    static Object lstpkBluetoothInit() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_LSTPK_BLUETOOTH, SYM_BACKGROUND_COLOR, LSTPK_BACKGROUND_COLOR, SYM_NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(SYM_LSTPK_BLUETOOTH, SYM_HEIGHT, INT_50, SYM_NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(SYM_LSTPK_BLUETOOTH, SYM_SHAPE, INT_1, SYM_NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(SYM_LSTPK_BLUETOOTH, SYM_TEXT_PROPERTY, "Select Bluetooth", SYM_TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(SYM_LSTPK_BLUETOOTH, SYM_WIDTH, INT_150, SYM_NUMBER_TYPE);
    }

    /**
     * Handler that dispatchEvent applies with no arguments. setThisForm comes first so the
     * property calls act on this form. The value read from BluetoothClient1 is coerced as a list,
     * and the entry the user then picks becomes the picker's Selection, which btnConnect$Click
     * passes to Connect.
     */
    public Object lstpkBluetooth$BeforePicking() throws Throwable {
        runtime.setThisForm();
        // Fill the picker with the paired devices before it opens
        return runtime.setAndCoerceProperty$Ex(SYM_LSTPK_BLUETOOTH, SYM_ELEMENTS,
                runtime.getProperty$1(SYM_BLUETOOTH_CLIENT1, SYM_ADDRESSES_AND_NAMES), SYM_LIST);
    }

    /**
     * Makes HorizontalArrangement4 5 by 5, the same sizing as HorizontalArrangement5 and
     * HorizontalArrangement6.
     */
    static Object horizontalArrangement4InitRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT4, SYM_HEIGHT, INT_5, SYM_NUMBER_TYPE);
        return runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT4, SYM_WIDTH, INT_5, SYM_NUMBER_TYPE);
    }

    static Object horizontalArrangement4Init() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT4, SYM_HEIGHT, INT_5, SYM_NUMBER_TYPE);
        return runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT4, SYM_WIDTH, INT_5, SYM_NUMBER_TYPE);
    }

    /**
     * Sets the connect button's color, a height of 50, shape 1, the initial label "Connect" and a
     * width of 150. The label matters because btnConnect$Click compares against exactly "Connect".
     */
    static Object btnConnectInitRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_BTN_CONNECT, SYM_BACKGROUND_COLOR, BTN_CONNECT_BACKGROUND, SYM_NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(SYM_BTN_CONNECT, SYM_HEIGHT, INT_50, SYM_NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(SYM_BTN_CONNECT, SYM_SHAPE, INT_1, SYM_NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(SYM_BTN_CONNECT, SYM_TEXT_PROPERTY, "Connect", SYM_TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(SYM_BTN_CONNECT, SYM_WIDTH, INT_150, SYM_NUMBER_TYPE);
    }

    static Object btnConnectInit() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_BTN_CONNECT, SYM_BACKGROUND_COLOR, BTN_CONNECT_BACKGROUND, SYM_NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(SYM_BTN_CONNECT, SYM_HEIGHT, INT_50, SYM_NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(SYM_BTN_CONNECT, SYM_SHAPE, INT_1, SYM_NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(SYM_BTN_CONNECT, SYM_TEXT_PROPERTY, "Connect", SYM_TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(SYM_BTN_CONNECT, SYM_WIDTH, INT_150, SYM_NUMBER_TYPE);
    }

    /**
     * Uses the button's own label as connection state. Trace: the label starts as "Connect", the
     * click calls Connect with the picker's Selection, and on success the label becomes
     * "Disconnect". The next click finds a label other than "Connect", disconnects, and restores
     * "Connect". Any label other than exactly "Connect" is treated as connected.
     */
    public Object btnConnect$Click() throws Throwable {
        runtime.setThisForm();
        // The button text tells whether to connect or disconnect
        if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
                LList.list2(runtime.getProperty$1(SYM_BTN_CONNECT, SYM_TEXT_PROPERTY), "Connect"),
                PAIR_ANY_ANY_LOCATION_EQ, "=") != Boolean.FALSE) {
            // Only when Connect returns something other than Boolean.FALSE does the label switch
            // to "Disconnect". On failure Values.empty is returned and the label stays "Connect",
            // so the next click retries with whatever Selection the picker then holds.
            return runtime.callComponentMethod(SYM_BLUETOOTH_CLIENT1, SYM_CONNECT,
                    LList.list1(runtime.getProperty$1(SYM_LSTPK_BLUETOOTH, SYM_SELECTION)), PAIR_TEXT_LOCATION_CONNECT)
                    != Boolean.FALSE
                    ? runtime.setAndCoerceProperty$Ex(SYM_BTN_CONNECT, SYM_TEXT_PROPERTY, "Disconnect", SYM_TEXT_TYPE)
                    : Values.empty;
        } else {
            // Disconnect takes no arguments, so both the argument list and the type list are
            // empty.
            runtime.callComponentMethod(SYM_BLUETOOTH_CLIENT1, SYM_DISCONNECT, LList.Empty, LList.Empty);
            return runtime.setAndCoerceProperty$Ex(SYM_BTN_CONNECT, SYM_TEXT_PROPERTY, "Connect", SYM_TEXT_TYPE);
        }
    }

    /**
     * HorizontalArrangement2 only gets a height of 5. Its width is left at the component default.
     */
    static Object horizontalArrangement2InitRepl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT2, SYM_HEIGHT, INT_5, SYM_NUMBER_TYPE);
    }

    static Object horizontalArrangement2Init() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT2, SYM_HEIGHT, INT_5, SYM_NUMBER_TYPE);
    }

    /**
     * Relay ON button: a green-family constant background (see the color note above), a height of
     * 55, shape 1, the label "Relay ON" and a width of 60.
     */
    static Object btnRelayOnInitRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_BTN_RELAY_ON, SYM_BACKGROUND_COLOR, BTN_RELAY_ON_BACKGROUND, SYM_NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(SYM_BTN_RELAY_ON, SYM_HEIGHT, INT_55, SYM_NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(SYM_BTN_RELAY_ON, SYM_SHAPE, INT_1, SYM_NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(SYM_BTN_RELAY_ON, SYM_TEXT_PROPERTY, "Relay ON", SYM_TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(SYM_BTN_RELAY_ON, SYM_WIDTH, INT_60, SYM_NUMBER_TYPE);
    }

    static Object btnRelayOnInit() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_BTN_RELAY_ON, SYM_BACKGROUND_COLOR, BTN_RELAY_ON_BACKGROUND, SYM_NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(SYM_BTN_RELAY_ON, SYM_HEIGHT, INT_55, SYM_NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(SYM_BTN_RELAY_ON, SYM_SHAPE, INT_1, SYM_NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(SYM_BTN_RELAY_ON, SYM_TEXT_PROPERTY, "Relay ON", SYM_TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(SYM_BTN_RELAY_ON, SYM_WIDTH, INT_60, SYM_NUMBER_TYPE);
    }

    /**
     * Sends the string "~1" plus a newline only while IsConnected is not Boolean.FALSE. When
     * disconnected nothing is sent and Values.empty is returned, so a click has no visible effect.
     */
    public Object btnRelayON$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.getProperty$1(SYM_BLUETOOTH_CLIENT1, SYM_IS_CONNECTED) != Boolean.FALSE
                ? runtime.callComponentMethod(SYM_BLUETOOTH_CLIENT1, SYM_SEND_TEXT, LList.list1("~1\n"),
                        PAIR_TEXT_LOCATION_RELAY_ON)
                : Values.empty;
    }

    static Object horizontalArrangement6InitRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT6, SYM_HEIGHT, INT_5, SYM_NUMBER_TYPE);
        return runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT6, SYM_WIDTH, INT_5, SYM_NUMBER_TYPE);
    }

    static Object horizontalArrangement6Init() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT6, SYM_HEIGHT, INT_5, SYM_NUMBER_TYPE);
        return runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT6, SYM_WIDTH, INT_5, SYM_NUMBER_TYPE);
    }

    /**
     * Same layout as the Relay ON button, with its own background constant and the label "Relay
     * OFF".
     */
    static Object btnRelayOffInitRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_BTN_RELAY_OFF, SYM_BACKGROUND_COLOR, BTN_RELAY_OFF_BACKGROUND, SYM_NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(SYM_BTN_RELAY_OFF, SYM_HEIGHT, INT_55, SYM_NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(SYM_BTN_RELAY_OFF, SYM_SHAPE, INT_1, SYM_NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(SYM_BTN_RELAY_OFF, SYM_TEXT_PROPERTY, "Relay OFF", SYM_TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(SYM_BTN_RELAY_OFF, SYM_WIDTH, INT_60, SYM_NUMBER_TYPE);
    }

    static Object btnRelayOffInit() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_BTN_RELAY_OFF, SYM_BACKGROUND_COLOR, BTN_RELAY_OFF_BACKGROUND, SYM_NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(SYM_BTN_RELAY_OFF, SYM_HEIGHT, INT_55, SYM_NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(SYM_BTN_RELAY_OFF, SYM_SHAPE, INT_1, SYM_NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(SYM_BTN_RELAY_OFF, SYM_TEXT_PROPERTY, "Relay OFF", SYM_TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(SYM_BTN_RELAY_OFF, SYM_WIDTH, INT_60, SYM_NUMBER_TYPE);
    }

    /**
     * Mirrors btnRelayON$Click but sends "~0" plus a newline. The two commands differ only in that
     * digit.
     */
    public Object btnRelayOFF$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.getProperty$1(SYM_BLUETOOTH_CLIENT1, SYM_IS_CONNECTED) != Boolean.FALSE
                ? runtime.callComponentMethod(SYM_BLUETOOTH_CLIENT1, SYM_SEND_TEXT, LList.list1("~0\n"),
                        PAIR_TEXT_LOCATION_RELAY_OFF)
                : Values.empty;
    }

    /**
     * HorizontalArrangement1 and HorizontalArrangement8 each set only a height of 5.
     */
    static Object horizontalArrangement1InitRepl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT1, SYM_HEIGHT, INT_5, SYM_NUMBER_TYPE);
    }

    static Object horizontalArrangement1Init() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT1, SYM_HEIGHT, INT_5, SYM_NUMBER_TYPE);
    }

    /**
     * The message box shows "Enter Message Here" as a hint while empty and is 300 wide, the same
     * width as the sensor box.
     */
    static Object txtMessageInitRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_TXT_MESSAGE, SYM_HINT, "Enter Message Here", SYM_TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(SYM_TXT_MESSAGE, SYM_WIDTH, INT_300, SYM_NUMBER_TYPE);
    }

    static Object txtMessageInit() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_TXT_MESSAGE, SYM_HINT, "Enter Message Here", SYM_TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(SYM_TXT_MESSAGE, SYM_WIDTH, INT_300, SYM_NUMBER_TYPE);
    }

    static Object horizontalArrangement8InitRepl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT8, SYM_HEIGHT, INT_5, SYM_NUMBER_TYPE);
    }

    static Object horizontalArrangement8Init() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT8, SYM_HEIGHT, INT_5, SYM_NUMBER_TYPE);
    }

    /**
     * The send button is 40 high and 150 wide with shape 1. No background color is set, so it
     * keeps the default.
     */
    static Object btnSendtoOLEDInitRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_BTN_SEND_TO_OLED, SYM_HEIGHT, INT_40, SYM_NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(SYM_BTN_SEND_TO_OLED, SYM_SHAPE, INT_1, SYM_NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(SYM_BTN_SEND_TO_OLED, SYM_TEXT_PROPERTY, "Send to OLED", SYM_TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(SYM_BTN_SEND_TO_OLED, SYM_WIDTH, INT_150, SYM_NUMBER_TYPE);
    }

    static Object btnSendtoOLEDInit() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_BTN_SEND_TO_OLED, SYM_HEIGHT, INT_40, SYM_NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(SYM_BTN_SEND_TO_OLED, SYM_SHAPE, INT_1, SYM_NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(SYM_BTN_SEND_TO_OLED, SYM_TEXT_PROPERTY, "Send to OLED", SYM_TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(SYM_BTN_SEND_TO_OLED, SYM_WIDTH, INT_150, SYM_NUMBER_TYPE);
    }

    /**
     * Sends the message box text with a newline appended, so "Hello" goes out as "Hello\n" and an
     * empty box sends just "\n". The box is cleared only after SendText returns, and only when
     * connected, so text typed while disconnected stays in place.
     */
    public Object btnSendtoOLED$Click() throws Throwable {
        runtime.setThisForm();
        if (runtime.getProperty$1(SYM_BLUETOOTH_CLIENT1, SYM_IS_CONNECTED) != Boolean.FALSE) {
            runtime.callComponentMethod(SYM_BLUETOOTH_CLIENT1, SYM_SEND_TEXT,
                    LList.list1(runtime.callYailPrimitive(strings.string$Mnappend,
                    LList.list2(runtime.getProperty$1(SYM_TXT_MESSAGE, SYM_TEXT_PROPERTY), "\n"),
                    PAIR_TEXT_TEXT_LOCATION_SEND, "make text")), PAIR_TEXT_LOCATION_SEND);
            return runtime.setAndCoerceProperty$Ex(SYM_TXT_MESSAGE, SYM_TEXT_PROPERTY, "", SYM_TEXT_TYPE);
        } else {
            return Values.empty;
        }
    }

    /**
     * HorizontalArrangement9 is 10 high, twice the other spacing arrangements.
     */
    static Object horizontalArrangement9InitRepl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT9, SYM_HEIGHT, INT_10, SYM_NUMBER_TYPE);
    }

    static Object horizontalArrangement9Init() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT9, SYM_HEIGHT, INT_10, SYM_NUMBER_TYPE);
    }

    /**
     * The sensor box is disabled so it only shows what Clock1$Timer writes. It is multi-line, 100
     * high and 300 wide, with TextAlignment set to 1.
     */
    static Object txtSensorDataInitRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_TXT_SENSOR_DATA, SYM_ENABLED, Boolean.FALSE, SYM_BOOLEAN_TYPE);
        runtime.setAndCoerceProperty$Ex(SYM_TXT_SENSOR_DATA, SYM_HEIGHT, INT_100, SYM_NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(SYM_TXT_SENSOR_DATA, SYM_MULTI_LINE, Boolean.TRUE, SYM_BOOLEAN_TYPE);
        runtime.setAndCoerceProperty$Ex(SYM_TXT_SENSOR_DATA, SYM_TEXT_ALIGNMENT, INT_1, SYM_NUMBER_TYPE);
        return runtime.setAndCoerceProperty$Ex(SYM_TXT_SENSOR_DATA, SYM_WIDTH, INT_300, SYM_NUMBER_TYPE);
    }

    static Object txtSensorDataInit() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_TXT_SENSOR_DATA, SYM_ENABLED, Boolean.FALSE, SYM_BOOLEAN_TYPE);
        runtime.setAndCoerceProperty$Ex(SYM_TXT_SENSOR_DATA, SYM_HEIGHT, INT_100, SYM_NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(SYM_TXT_SENSOR_DATA, SYM_MULTI_LINE, Boolean.TRUE, SYM_BOOLEAN_TYPE);
        runtime.setAndCoerceProperty$Ex(SYM_TXT_SENSOR_DATA, SYM_TEXT_ALIGNMENT, INT_1, SYM_NUMBER_TYPE);
        return runtime.setAndCoerceProperty$Ex(SYM_TXT_SENSOR_DATA, SYM_WIDTH, INT_300, SYM_NUMBER_TYPE);
    }

    /**
     * A TimerInterval of 50 milliseconds means Clock1$Timer runs about twenty times a second,
     * requesting one character per tick.
     */
    static Object clock1InitRepl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(SYM_CLOCK1, SYM_TIMER_INTERVAL, INT_50, SYM_NUMBER_TYPE);
    }

    static Object clock1Init() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(SYM_CLOCK1, SYM_TIMER_INTERVAL, INT_50, SYM_NUMBER_TYPE);
    }

    /**
     * Assembles '*'-terminated messages one character per tick, using the two globals as state
     * between ticks. Trace for incoming "2", "5", "*": incomingData becomes "2" and then "25". On
     * the "*" tick txtSensorData shows "25" and incomingData is reset to "". While disconnected
     * the box shows a prompt instead and incomingData is left as it was.
     */
    public Object Clock1$Timer() throws Throwable {
        runtime.setThisForm();
        if (runtime.getProperty$1(SYM_BLUETOOTH_CLIENT1, SYM_IS_CONNECTED) != Boolean.FALSE) {
            // Read one character; a '*' ends the message, anything else is collected
            runtime.addGlobalVarToCurrentFormEnvironment(SYM_BUFFER,
                    runtime.callComponentMethod(SYM_BLUETOOTH_CLIENT1, SYM_RECEIVE_TEXT, LList.list1(INT_1),
                    PAIR_NUMBER_LOCATION));
            // Any received value other than "*" is appended. An empty result is not "*" either,
            // and appending "" leaves incomingData unchanged.
            if (runtime.callYailPrimitive(runtime.yail$Mnnot$Mnequal$Qu,
                    LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(SYM_BUFFER,
                    runtime.$Stthe$Mnnull$Mnvalue$St), "*"), PAIR_ANY_ANY_LOCATION_NOT_EQ, "not =") != Boolean.FALSE) {
                return runtime.addGlobalVarToCurrentFormEnvironment(SYM_INCOMING_DATA,
                        runtime.callYailPrimitive(strings.string$Mnappend,
                        LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(SYM_INCOMING_DATA,
                        runtime.$Stthe$Mnnull$Mnvalue$St),
                        runtime.lookupGlobalVarInCurrentFormEnvironment(SYM_BUFFER, runtime.$Stthe$Mnnull$Mnvalue$St)),
                        PAIR_TEXT_TEXT_LOCATION_MAKE_TEXT, "make text"));
            } else {
                // The collected text is shown before incomingData is cleared. The terminating "*"
                // is never appended, so it does not appear in the box.
                runtime.setAndCoerceProperty$Ex(SYM_TXT_SENSOR_DATA, SYM_TEXT_PROPERTY,
                        runtime.lookupGlobalVarInCurrentFormEnvironment(SYM_INCOMING_DATA,
                        runtime.$Stthe$Mnnull$Mnvalue$St), SYM_TEXT_TYPE);
                return runtime.addGlobalVarToCurrentFormEnvironment(SYM_INCOMING_DATA, "");
            }
        } else {
            // This write repeats on every tick while disconnected. Any partial message already in
            // incomingData survives and is prefixed to the first message received after
            // reconnecting.
            return runtime.setAndCoerceProperty$Ex(SYM_TXT_SENSOR_DATA, SYM_TEXT_PROPERTY,
                    "Connect Bluetooth to Read Sensor", SYM_TEXT_TYPE);
        }
    }

    public void androidLogForm(Object message) {
    }

    /**
     * Logs the binding with ~A placeholders filled from name, environment and value, then stores
     * it. Storing the same symbol again replaces the earlier value, which is how rebinding
     * SYM_SCREEN1 or a handler takes effect.
     */
    public void addToFormEnvironment(Symbol name, Object object) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, form$Mnenvironment, object));
        form$Mnenvironment.put(name, object);
    }

    /**
     * Callers usually pass Boolean.FALSE through the one-argument overload. A FALSE result then
     * means either unbound or bound to FALSE, as the repl flag is.
     */
    public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
        // Without an environment or binding the default value is returned
        boolean isBound = form$Mnenvironment != null && form$Mnenvironment.isBound(name);
        return isBound ? form$Mnenvironment.get(name) : defaultValue;
    }

    /**
     * dispatchEvent uses this to tell an unknown component name from one bound to a different
     * object. It expects form$Mnenvironment to have been created by run.
     */
    public boolean isBoundInFormEnvironment(Symbol name) {
        return form$Mnenvironment.isBound(name);
    }

    /**
     * $define stores each global's initial value here, keyed by the variable's symbol.
     */
    public void addToGlobalVarEnvironment(Symbol name, Object object) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, global$Mnvar$Mnenvironment,
                object));
        global$Mnvar$Mnenvironment.put(name, object);
    }

    /**
     * Conses a (component . event) pair onto the front. After run the list starts with Clock1 .
     * Timer and ends with lstpkBluetooth . BeforePicking, which is the order in which $define
     * registers them.
     */
    public void addToEvents(Object componentName, Object eventName) {
        events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), events$Mnto$Mnregister);
    }

    /**
     * Each descriptor is the four-element list (container type name thunk). $define reads it with
     * car, cadr, caddr and cadddr, so the positions are fixed. The thunk may be Boolean.FALSE for
     * no setup.
     */
    public void addToComponents(Object containerName, Object componentType, Object componentName,
            Object initThunk) {
        components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk),
                components$Mnto$Mncreate);
    }

    /**
     * Each entry is (var thunk), read by $define with car and cadr. The thunk is applied there,
     * not here.
     */
    public void addToGlobalVars(Object var, Object valThunk) {
        global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valThunk), global$Mnvars$Mnto$Mncreate);
    }

    /**
     * Entries are Promises. $define forces them in the order they were added.
     */
    public void addToFormDoAfterCreation(Object thunk) {
        form$Mndo$Mnafter$Mncreation = lists.cons(thunk, form$Mndo$Mnafter$Mncreation);
    }

    /**
     * Reports the error through ReplApplication first. Then, if the repl flag is not Boolean.FALSE
     * and toastAllowed agrees, it shows a toast and writes a bracketed report. Otherwise it raises
     * an error alert.
     */
    public void processException(Object ex) {
        try {
            ReplApplication.reportError((Throwable) ex);
            if (lookupInFormEnvironment(SYM_REPL) != Boolean.FALSE) {
                if (toastAllowed()) {
                    // Calls Toast.makeText(this, message, 5) reflectively and then calls show on
                    // the result. The message comes from the exception's getMessage.
                    Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(Invoke.invokeStatic.applyN(new Object[]{
                            TOAST_CLASS, SYM_MAKE_TEXT, this,
                            Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, SYM_GET_MESSAGE)), 5}),
                            SYM_SHOW));
                    // Report the failure back to the blocks editor
                    Object[] parts = new Object[9];
                    // The report is nine pieces joined in order. Each marker location's current
                    // value is read by calling its get member, and these are interleaved with
                    // "Problem", "0" and the exception message. The string is displayed and then
                    // flushed so it appears at once.
                    parts[0] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(LOC_OPEN_BRACKET.get(), SYM_GET));
                    parts[1] = "Problem";
                    parts[2] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(LOC_BLOCK_ID_INDICATOR.get(),
                            SYM_GET));
                    parts[3] = "0";
                    parts[4] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(LOC_RETURN_TAG_ENDER.get(),
                            SYM_GET));
                    parts[5] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(LOC_FAILURE.get(), SYM_GET));
                    parts[6] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(LOC_RESULT_INDICATOR.get(),
                            SYM_GET));
                    parts[7] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, SYM_GET_MESSAGE));
                    parts[8] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(LOC_CLOSE_BRACKET.get(),
                            SYM_GET));
                    ports.display(strings.stringAppend(parts));
                    ports.forceOutput();
                }
            } else {
                // The message may be null, in which case alert receives null. The title is the
                // YailRuntimeError's error type when available, otherwise "Runtime Error", and the
                // button reads "End Application".
                Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, SYM_GET_MESSAGE));
                RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
                        ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error",
                        "End Application");
            }
        } catch (Throwable undeclared) {
            // Failures while reporting, such as a reflective call throwing, are rethrown unchecked
            // rather than swallowed.
            throw rethrow(undeclared);
        }
    }

    /**
     * Called by the event dispatcher for each delegated event. It returns true only when a handler
     * was applied and finished without throwing.
     */
    @Override
    public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName,
            Object[] args) {
        SimpleSymbol registeredObject = misc.string$To$Symbol(registeredComponentName);
        // An unbound name means the component does not belong to this form's environment, so the
        // event is unregistered and false is returned. A name bound to a different object from the
        // one that fired is ignored, also returning false.
        if (isBoundInFormEnvironment(registeredObject)) {
            if (lookupInFormEnvironment(registeredObject) == componentObject) {
                // If no handler is bound under the full name, the lookup default Boolean.FALSE is
                // what gets applied. Any exception from apply or from the handler lands in the
                // catch below.
                Object handler = lookupHandler(registeredComponentName, eventName);
                try {
                    // The args array becomes a Scheme list starting at index 0, and the handler is
                    // applied to that list.
                    Scheme.apply.apply2(handler, LList.makeList(args, 0));
                    return true;
                } catch (Throwable exception) {
                    // The failure is logged and its stack trace printed, then processException
                    // shows it; false tells the dispatcher the event was not handled.
                    androidLogForm(exception.getMessage());
                    exception.printStackTrace();
                    processException(exception);
                    return false;
                }
            } else {
                return false;
            }
        } else {
            EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
            return false;
        }
    }

    /**
     * Builds the full event name with EventDispatcher.makeFullEventName, passing null for a null
     * component or event. It turns that name into a symbol and looks it up with Boolean.FALSE as
     * the default. run binds handlers under names such as btnConnect$Click, and those bindings are
     * what this must find.
     */
    public Object lookupHandler(Object componentName, Object eventName) {
        return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null
                ? null : componentName.toString(), eventName != null ? eventName.toString() : null)));
    }

    /**
     * Builds the screen after construction. It runs the description, publishes the form and
     * registers events, then creates the globals and forces the deferred screen properties.
     * Finally it creates components in three passes. Each step depends on the one before it, so
     * the order should be kept.
     */
    @Override
    public void $define() {
        try {
            Language.setDefaults(Scheme.getInstance());
            try {
                // An Exception from run is reported but does not stop setup, so the form is still
                // published and whatever was queued before the failure is still built.
                run();
            } catch (Exception exception) {
                androidLogForm(exception.getMessage());
                processException(exception);
            }
            // Screen1 must be bound before the component passes because components whose container
            // is SYM_SCREEN1 look up their parent by that symbol.
            Screen1 = this;
            addToFormEnvironment(SYM_SCREEN1, this);
            // Registers every queued (component . event) pair with the dispatcher, converting both
            // symbols to strings and passing null for null parts.
            Object rest = events$Mnto$Mnregister;
            while (rest != LList.Empty) {
                Pair pair = (Pair) rest;
                Object eventInfo = pair.getCar();
                Object componentName = lists.car.apply1(eventInfo);
                String componentNameText = componentName == null ? null : componentName.toString();
                Object eventName = lists.cdr.apply1(eventInfo);
                EventDispatcher.registerEventForDelegation(this, componentNameText,
                        eventName == null ? null : eventName.toString());
                rest = pair.getCdr();
            }
            try {
                // The null-value global is added after run's globals. After reversal the creation
                // order is buffer, then incomingData, then *the-null-value*.
                addToGlobalVars(SYM_THE_NULL_VALUE, nullValueThunk);
                rest = lists.reverse(global$Mnvars$Mnto$Mncreate);
                while (rest != LList.Empty) {
                    Pair pair = (Pair) rest;
                    Object varVal = pair.getCar();
                    Object var = lists.car.apply1(varVal);
                    Object valThunk = lists.cadr.apply1(varVal);
                    // Each initial value is computed by applying its thunk now and stored in the
                    // global-variable environment under its symbol.
                    addToGlobalVarEnvironment((Symbol) var, Scheme.applyToArgs.apply1(valThunk));
                    rest = pair.getCdr();
                }
                // The deferred screen-property Promise is forced here, before any component
                // exists.
                rest = lists.reverse(form$Mndo$Mnafter$Mncreation);
                while (rest != LList.Empty) {
                    Pair pair = (Pair) rest;
                    misc.force(pair.getCar());
                    rest = pair.getCdr();
                }
                LList componentDescriptors = lists.reverse(components$Mnto$Mncreate);
                // First create all components, then run their init thunks, then initialize them
                rest = componentDescriptors;
                while (rest != LList.Empty) {
                    Pair pair = (Pair) rest;
                    Object componentInfo = pair.getCar();
                    Object componentName = lists.caddr.apply1(componentInfo);
                    Object componentType = lists.cadr.apply1(componentInfo);
                    Object containerName = lists.car.apply1(componentInfo);
                    // The container is looked up in the form environment, so it must have been
                    // created earlier in this pass or be Screen1, bound above. Invoke.make then
                    // constructs componentType with the container as its only argument.
                    Object componentContainer = lookupInFormEnvironment((Symbol) containerName);
                    Object componentObject = Invoke.make.apply2(componentType, componentContainer);
                    // The new object is stored in the field named after the component and bound in
                    // the form environment under the same symbol. dispatchEvent later compares
                    // event sources against that binding.
                    SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
                    addToFormEnvironment((Symbol) componentName, componentObject);
                    rest = pair.getCdr();
                }
                rest = componentDescriptors;
                while (rest != LList.Empty) {
                    Pair pair = (Pair) rest;
                    Object componentInfo = pair.getCar();
                    Object initThunk = lists.cadddr.apply1(componentInfo);
                    // Boolean.FALSE marks a component with no init thunk, such as
                    // HorizontalArrangement3, HorizontalArrangement7 or BluetoothClient1.
                    if (initThunk != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(initThunk);
                    }
                    rest = pair.getCdr();
                }
                rest = componentDescriptors;
                while (rest != LList.Empty) {
                    Pair pair = (Pair) rest;
                    Object componentInfo = pair.getCar();
                    Object componentName = lists.caddr.apply1(componentInfo);
                    // The third pass reads each component back from its field and passes it to
                    // callInitialize, after every init thunk has run.
                    callInitialize(SlotGet.field.apply2(this, componentName));
                    rest = pair.getCdr();
                }
            } catch (YailRuntimeError exception) {
                processException(exception);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Concatenates the names of the given symbols into one symbol. For example, SYM_BTN_CONNECT
     * and SYM_CLICK give "btnConnectClick", with no separator added. The loop collects names in
     * reverse, and reverseInPlace restores the original order before string$Mnappend joins them.
     */
    public static SimpleSymbol symbolAppend(Object[] parts) throws Throwable {
        LList symbols = LList.makeList(parts, 0);
        LList names = LList.Empty;
        Object rest = symbols;
        while (rest != LList.Empty) {
            Pair pair = (Pair) rest;
            rest = pair.getCdr();
            names = Pair.make(misc.symbol$To$String((Symbol) pair.getCar()), names);
        }
        Object appended = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
        return misc.string$To$Symbol((CharSequence) appended);
    }

    /**
     * Returns Java null.
     */
    static Object nullValue() {
        return null;
    }

    /**
     * Registers the module, then builds every ModuleMethod on one frame whose $main points back at
     * this instance. This must happen before $define, because run reads these fields when it binds
     * handlers and queues thunks. The static thunk fields are overwritten each time, so they refer
     * to the newest instance's frame.
     */
    public Screen1() {
        ModuleInfo.register(this);
        Screen1$frame frame = new Screen1$frame();
        frame.$main = this;
        android$Mnlog$Mnform = new ModuleMethod(frame, 1, SYM_ANDROID_LOG_FORM, 4097);
        add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, SYM_ADD_TO_FORM_ENVIRONMENT, 8194);
        lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3, SYM_LOOKUP_IN_FORM_ENVIRONMENT, 8193);
        is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, SYM_IS_BOUND_IN_FORM_ENVIRONMENT, 4097);
        add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6, SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT, 8194);
        add$Mnto$Mnevents = new ModuleMethod(frame, 7, SYM_ADD_TO_EVENTS, 8194);
        add$Mnto$Mncomponents = new ModuleMethod(frame, 8, SYM_ADD_TO_COMPONENTS, 16388);
        add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, SYM_ADD_TO_GLOBAL_VARS, 8194);
        add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10, SYM_ADD_TO_FORM_DO_AFTER_CREATION, 4097);
        process$Mnexception = new ModuleMethod(frame, 11, SYM_PROCESS_EXCEPTION, 4097);
        dispatchEvent = new ModuleMethod(frame, 12, SYM_DISPATCH_EVENT, 16388);
        lookup$Mnhandler = new ModuleMethod(frame, 13, SYM_LOOKUP_HANDLER, 8194);
        nullValueThunk = new ModuleMethod(frame, 14, null, 0);
        // Only nullValueThunk is given a source-location property; the other thunks have none.
        nullValueThunk.setProperty("source-location", "/tmp/runtime7655844856075254381.scm:546");
        $define = new ModuleMethod(frame, 15, "$define", 0);
        bufferInitThunk = new ModuleMethod(frame, 16, null, 0);
        incomingDataInitThunk = new ModuleMethod(frame, 17, null, 0);
        screen1PropertiesThunk = new ModuleMethod(frame, 18, null, 0);
        horizontalArrangement5InitReplThunk = new ModuleMethod(frame, 19, null, 0);
        horizontalArrangement5InitThunk = new ModuleMethod(frame, 20, null, 0);
        lstpkBluetoothInitReplThunk = new ModuleMethod(frame, 21, null, 0);
        lstpkBluetoothInitThunk = new ModuleMethod(frame, 22, null, 0);
        // Handler ModuleMethods carry their full event-name symbol, matching the symbol run binds
        // them under.
        lstpkBluetooth$BeforePicking = new ModuleMethod(frame, 23, SYM_LSTPK_BEFORE_PICKING_EVENT, 0);
        horizontalArrangement4InitReplThunk = new ModuleMethod(frame, 24, null, 0);
        horizontalArrangement4InitThunk = new ModuleMethod(frame, 25, null, 0);
        btnConnectInitReplThunk = new ModuleMethod(frame, 26, null, 0);
        btnConnectInitThunk = new ModuleMethod(frame, 27, null, 0);
        btnConnect$Click = new ModuleMethod(frame, 28, SYM_BTN_CONNECT_CLICK, 0);
        horizontalArrangement2InitReplThunk = new ModuleMethod(frame, 29, null, 0);
        horizontalArrangement2InitThunk = new ModuleMethod(frame, 30, null, 0);
        btnRelayOnInitReplThunk = new ModuleMethod(frame, 31, null, 0);
        btnRelayOnInitThunk = new ModuleMethod(frame, 32, null, 0);
        btnRelayON$Click = new ModuleMethod(frame, 33, SYM_BTN_RELAY_ON_CLICK, 0);
        horizontalArrangement6InitReplThunk = new ModuleMethod(frame, 34, null, 0);
        horizontalArrangement6InitThunk = new ModuleMethod(frame, 35, null, 0);
        btnRelayOffInitReplThunk = new ModuleMethod(frame, 36, null, 0);
        btnRelayOffInitThunk = new ModuleMethod(frame, 37, null, 0);
        btnRelayOFF$Click = new ModuleMethod(frame, 38, SYM_BTN_RELAY_OFF_CLICK, 0);
        horizontalArrangement1InitReplThunk = new ModuleMethod(frame, 39, null, 0);
        horizontalArrangement1InitThunk = new ModuleMethod(frame, 40, null, 0);
        txtMessageInitReplThunk = new ModuleMethod(frame, 41, null, 0);
        txtMessageInitThunk = new ModuleMethod(frame, 42, null, 0);
        horizontalArrangement8InitReplThunk = new ModuleMethod(frame, 43, null, 0);
        horizontalArrangement8InitThunk = new ModuleMethod(frame, 44, null, 0);
        btnSendtoOLEDInitReplThunk = new ModuleMethod(frame, 45, null, 0);
        btnSendtoOLEDInitThunk = new ModuleMethod(frame, 46, null, 0);
        btnSendtoOLED$Click = new ModuleMethod(frame, 47, SYM_BTN_SEND_TO_OLED_CLICK, 0);
        horizontalArrangement9InitReplThunk = new ModuleMethod(frame, 48, null, 0);
        horizontalArrangement9InitThunk = new ModuleMethod(frame, 49, null, 0);
        txtSensorDataInitReplThunk = new ModuleMethod(frame, 50, null, 0);
        txtSensorDataInitThunk = new ModuleMethod(frame, 51, null, 0);
        clock1InitReplThunk = new ModuleMethod(frame, 52, null, 0);
        clock1InitThunk = new ModuleMethod(frame, 53, null, 0);
        Clock1$Timer = new ModuleMethod(frame, 54, SYM_CLOCK1_TIMER, 0);
    }

    /**
     * Convenience overload with Boolean.FALSE as the default. dispatchEvent, lookupHandler,
     * processException and $define all use it.
     */
    public Object lookupInFormEnvironment(Symbol name) {
        return lookupInFormEnvironment(name, Boolean.FALSE);
    }

    /**
     * Runs the module body with the call context's consumer swapped for VoidConsumer, so values
     * written by run(CallContext) are discarded.
     */
    @Override
    public void run() {
        CallContext ctx = CallContext.getInstance();
        Consumer savedConsumer = ctx.consumer;
        ctx.consumer = VoidConsumer.instance;
        Throwable failure;
        try {
            run(ctx);
            failure = null;
        } catch (Throwable thrown) {
            failure = thrown;
        }
        // Any failure from run(CallContext) is passed to runCleanup along with the saved consumer
        // instead of being thrown from here.
        ModuleBody.runCleanup(ctx, failure, savedConsumer);
    }

    /**
     * Throws any Throwable without declaring it, since the unchecked cast to T is not checked at
     * runtime. The RuntimeException return type lets callers write "throw rethrow(x)", so the
     * compiler sees that the statement never completes normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
