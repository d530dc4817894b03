// Stand-in for Kawa 1.x's gnu.kawa.reflect.Invoke: constructors and methods found by name and
// called through reflection, with numbers, booleans and strings converted to the parameter types.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

public class Invoke {

    private static final Object NO_MATCH = new Object();

    /** (make type arg ...): a new instance of the class, given as a Class or by its name. */
    public static final Procedure make = new Procedure() {
        @Override
        public Object applyN(Object[] args) throws Throwable {
            Class<?> type = type(args[0]);
            Object[] rest = Arrays.copyOfRange(args, 1, args.length);
            for (Constructor<?> constructor : type.getConstructors()) {
                Object[] converted = convert(constructor.getParameterTypes(), rest);
                if (converted != null) {
                    try {
                        return constructor.newInstance(converted);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                }
            }
            throw new NoSuchMethodException("no constructor of " + type.getName() + " takes " + Arrays.toString(rest));
        }
    };

    /** (invokeStatic type name arg ...) calls the named static method of the class. */
    public static final Procedure invokeStatic = new Procedure() {
        @Override
        public Object applyN(Object[] args) throws Throwable {
            return invoke(type(args[0]), null, args[1].toString(), Arrays.copyOfRange(args, 2, args.length));
        }
    };

    /**
     * Calls the first public method of the type with the given name whose parameters take the
     * arguments; an exception from the method itself is rethrown as it is.
     */
    public static Object invoke(Class<?> type, Object target, String name, Object[] args) throws Throwable {
        for (Method method : type.getMethods()) {
            Object[] converted = method.getName().equals(name) ? convert(method.getParameterTypes(), args) : null;
            if (converted != null) {
                try {
                    return method.invoke(target, converted);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
        }
        throw new NoSuchMethodException("no method " + name + " of " + type.getName() + " takes "
                + Arrays.toString(args));
    }

    private static Class<?> type(Object type) throws ClassNotFoundException {
        return type instanceof Class ? (Class<?>) type : Class.forName(type.toString());
    }

    private static Object[] convert(Class<?>[] types, Object[] args) {
        if (types.length != args.length) {
            return null;
        }
        Object[] converted = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            converted[i] = convert(args[i], types[i]);
            if (converted[i] == NO_MATCH) {
                return null;
            }
        }
        return converted;
    }

    private static Object convert(Object arg, Class<?> type) {
        if (type == int.class) {
            return arg instanceof Number ? (Object) ((Number) arg).intValue() : NO_MATCH;
        }
        if (type == boolean.class) {
            return arg instanceof Boolean ? arg : NO_MATCH;
        }
        if (type == String.class && arg instanceof CharSequence) {
            return arg.toString();
        }
        return (arg == null && !type.isPrimitive()) || type.isInstance(arg) ? arg : NO_MATCH;
    }
}
