/*
 * Calls a method by name and parameter types through reflection. The method must be public on the
 * target's runtime class and, if a return type is given, its return type must be compatible.
 * findMethod does the lookup for every entry point. The entry points differ only in how they
 * report a missing method and exceptions from the called method.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * Tìm, kiểm tra và gọi phương thức qua reflection.
 */
public class MethodCaller<T> {
    public final Class<?> returnType;
    public final String methodName;
    public final Class[] parameterTypes;

    /**
     * A null returnType accepts any return type, and a null methodName makes every lookup fail.
     */
    public MethodCaller(Class<?> returnType, String methodName, Class... parameterTypes) {

        this.returnType = returnType;
        this.methodName = methodName;
        this.parameterTypes = parameterTypes;
    }

    /**
     * The target must not be null, because its runtime class is looked up.
     */
    public boolean hasMethod(T target) {

        return findMethod(target.getClass()) != null;
    }
    /**
     * Returns null both when the method is missing and when access is denied, so a null result
     * does not prove the method ran. Exceptions from the method arrive wrapped in
     * InvocationTargetException.
     */
    public Object invokeIfPresent(T target, Object... args)throws InvocationTargetException {
        Method method = findMethod(target.getClass());
        if (method == null) {
            return null;
        }
        try {
            return method.invoke(target, args);
        } catch (IllegalAccessException e) {
            return null;
        }
    }

    /**
     * @param target mục tiêu mà  gọi được thực hiện.
     * @param args   đối số.
     *
     */
    public Object invokeOrThrow(T target, Object... args) {

        try {
            return invokeIfPresent(target, args);
        } catch (InvocationTargetException e) {
            // Unchecked exceptions from the called method are rethrown unchanged. Anything else,
            // checked exceptions and Errors alike, becomes the cause of an AssertionError.
            Throwable cause = e.getTargetException();
            if (cause instanceof RuntimeException) {

                throw (RuntimeException) cause;
            }
            AssertionError error = new AssertionError("Unexpected exception");
            error.initCause(cause);
            throw error;
        }
    }

    /**
     * @param target mục tiêu mà  gọi được thực hiện.
     * @param args   đối số.
     *
     */
    public Object invokeUnchecked(T target, Object... args) {

        try {
            // Unwraps exceptions the same way as invokeOrThrow, but a missing method raises
            // AssertionError instead of returning null.
            return invokeRequired(target, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getTargetException();
            if (cause instanceof RuntimeException) {

                throw (RuntimeException) cause;
            }
            AssertionError error = new AssertionError("Unexpected exception");
            error.initCause(cause);
            throw error;
        }
    }

    /**
     * @param target mục tiêu mà  gọi được thực hiện.
     * @param args   đối số.
     *
     */
    public Object invokeRequired(T target, Object... args)
            throws InvocationTargetException {

        Method method = findMethod(target.getClass());
        if (method == null) {

            throw new AssertionError("Method " + methodName + " not supported for object " + target);
        }
        try {
            return method.invoke(target, args);
        } catch (IllegalAccessException e) {
            AssertionError error = new AssertionError("Unexpectedly could not call: " + method);
            error.initCause(e);
            throw error;
        }
    }

    private Method findMethod(Class<?> clazz) {
        if (methodName != null) {
            Method method = findPublicMethod(clazz, methodName, parameterTypes);
            if (method != null) {
                // The method's return type must be assignable to returnType. With returnType
                // Object, a String-returning method passes; with returnType String, an
                // Object-returning method is rejected.
                if (returnType == null || returnType.isAssignableFrom(method.getReturnType())) {
                    return method;
                }
            }
        }
        return null;
    }

    public static Method findPublicMethod(
            Class<?> clazz, String methodName, Class[] parameterTypes) {
        Method method = null;
        try {
            // getMethod also finds inherited public methods. If none matches, method stays null
            // and nothing is thrown.
            method = clazz.getMethod(methodName, parameterTypes);
        } catch (NoSuchMethodException e) {
            // do nothing
        }

        if (method == null) {
            return null;
        }

        int modifiers = method.getModifiers();
        if ((Modifier.PUBLIC & modifiers) != 0) {
            return method;
        }

        // method is not public
        return null;
    }

}
