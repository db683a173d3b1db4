/*
 * Maps a reflected parameter to the canonical name of its declared type, such as
 * java.lang.String[] for a String array.
 */
package app.resolution.dispatch;

import com.github.javaparser.resolution.logic.FunctionalInterfaceLogic;

import java.lang.reflect.Parameter;
import java.util.function.Function;

/**
 * Maps a reflected parameter through FunctionalInterfaceLogic.
 */
public final class ReflectParameterFunction implements Function {

@Override
    public final Object apply(Object p) {

        // getCanonicalName returns null for local and anonymous classes.
        return ((Parameter) p).getType().getCanonicalName();
    }

}
