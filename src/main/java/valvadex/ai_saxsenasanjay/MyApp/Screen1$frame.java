/*
 * Carries out every call that Screen1's ModuleMethods receive. applyN switches on the method's
 * selector, casts the elements of args to the parameter types of the matching Screen1 method and
 * calls it, either as an instance method on $main or as a static method. Targets that return
 * nothing are answered with Values.empty, so each selector hands its caller some Object. $main has
 * to be assigned before any instance selector runs, while the static ones never read it. A
 * selector without a case ends in IllegalArgumentException.
 */
package valvadex.ai_saxsenasanjay.MyApp;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

/**
 * The frame that every ModuleMethod of Screen1 is built on: selector N runs the Screen1 method that
 * its ModuleMethod names, with its arguments, as numbered in Screen1's constructor.
 */
public class Screen1$frame extends ModuleBody {

    /**
     * The Screen1 whose instance methods the selectors call. It is null until assigned, and in
     * that state any instance selector throws NullPointerException.
     */
    public Screen1 $main;

    /**
     * args holds the call's arguments in order. A cast fails with ClassCastException when an
     * argument is not of the type the target takes. An args array shorter than its case reads
     * fails with ArrayIndexOutOfBoundsException.
     */
    @Override
    public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
        switch (method.selector) {
            case 1:
                $main.androidLogForm(args[0]);
                // Values.empty stands in as the result of every target that returns nothing.
                return Values.empty;
            case 2:
                $main.addToFormEnvironment((Symbol) args[0], args[1]);
                return Values.empty;
            case 3:
                // One selector serves both arities. With args of length 1 only the symbol is
                // passed on. With any other length, for example 2, args[1] goes to the
                // two-argument overload as well.
                return args.length == 1 ? $main.lookupInFormEnvironment((Symbol) args[0])
                        : $main.lookupInFormEnvironment((Symbol) args[0], args[1]);
            case 5:
                return $main.isBoundInFormEnvironment((Symbol) args[0]);
            case 6:
                $main.addToGlobalVarEnvironment((Symbol) args[0], args[1]);
                return Values.empty;
            case 7:
                $main.addToEvents(args[0], args[1]);
                return Values.empty;
            case 8:
                $main.addToComponents(args[0], args[1], args[2], args[3]);
                return Values.empty;
            case 9:
                $main.addToGlobalVars(args[0], args[1]);
                return Values.empty;
            case 10:
                $main.addToFormDoAfterCreation(args[0]);
                return Values.empty;
            case 11:
                $main.processException(args[0]);
                return Values.empty;
            case 12:
                // args[3] must already be an Object[] holding the event's own arguments; they are
                // not spread over args.
                return $main.dispatchEvent((Component) args[0], (String) args[1], (String) args[2], (Object[]) args[3]);
            case 13:
                return $main.lookupHandler(args[0], args[1]);
            case 14:
                // Static Screen1 methods like this one run without touching $main.
                return Screen1.nullValue();
            case 15:
                $main.$define();
                return Values.empty;
            case 16:
                return Screen1.bufferInitialValue();
            case 17:
                return Screen1.incomingDataInitialValue();
            case 18:
                return Screen1.screen1Properties();
            // From here to the end the selectors follow the components in order. Each component
            // has an InitRepl and an Init static method, and components with a handler add an
            // instance event method after them, as 21, 22 and 23 do for lstpkBluetooth.
            case 19:
                return Screen1.horizontalArrangement5InitRepl();
            case 20:
                return Screen1.horizontalArrangement5Init();
            case 21:
                return Screen1.lstpkBluetoothInitRepl();
            case 22:
                return Screen1.lstpkBluetoothInit();
            case 23:
                return $main.lstpkBluetooth$BeforePicking();
            case 24:
                return Screen1.horizontalArrangement4InitRepl();
            case 25:
                return Screen1.horizontalArrangement4Init();
            case 26:
                return Screen1.btnConnectInitRepl();
            case 27:
                return Screen1.btnConnectInit();
            case 28:
                return $main.btnConnect$Click();
            case 29:
                return Screen1.horizontalArrangement2InitRepl();
            case 30:
                return Screen1.horizontalArrangement2Init();
            case 31:
                return Screen1.btnRelayOnInitRepl();
            case 32:
                return Screen1.btnRelayOnInit();
            case 33:
                return $main.btnRelayON$Click();
            case 34:
                return Screen1.horizontalArrangement6InitRepl();
            case 35:
                return Screen1.horizontalArrangement6Init();
            case 36:
                return Screen1.btnRelayOffInitRepl();
            case 37:
                return Screen1.btnRelayOffInit();
            case 38:
                return $main.btnRelayOFF$Click();
            case 39:
                return Screen1.horizontalArrangement1InitRepl();
            case 40:
                return Screen1.horizontalArrangement1Init();
            case 41:
                return Screen1.txtMessageInitRepl();
            case 42:
                return Screen1.txtMessageInit();
            case 43:
                return Screen1.horizontalArrangement8InitRepl();
            case 44:
                return Screen1.horizontalArrangement8Init();
            case 45:
                return Screen1.btnSendtoOLEDInitRepl();
            case 46:
                return Screen1.btnSendtoOLEDInit();
            case 47:
                return $main.btnSendtoOLED$Click();
            case 48:
                return Screen1.horizontalArrangement9InitRepl();
            case 49:
                return Screen1.horizontalArrangement9Init();
            case 50:
                return Screen1.txtSensorDataInitRepl();
            case 51:
                return Screen1.txtSensorDataInit();
            case 52:
                return Screen1.clock1InitRepl();
            case 53:
                return Screen1.clock1Init();
            case 54:
                return $main.Clock1$Timer();
            // Reached by any selector without a case, including a number Screen1's constructor
            // never assigned.
            default:
                throw new IllegalArgumentException("no method of Screen1 has selector " + method.selector);
        }
    }
}
