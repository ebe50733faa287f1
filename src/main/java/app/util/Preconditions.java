/*
 * Static null check that throws NullPointerException with the given message, and otherwise returns
 * its argument unchanged.
 */
package app.util;

import java.util.Objects;

public final class Preconditions{
    private Preconditions(){
        throw new AssertionError("No instances.");
    }
    public static <T> T checkNotNull(T obj, String errorMessage){
        Objects.requireNonNull(obj, errorMessage);
        return obj;
    }
}
