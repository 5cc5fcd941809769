/*
 * An exception for ad failures. Its constructor is private, so instances are made only through the
 * static create method, which passes on message and cause.
 */
package app.ads.sdk.core;

/**
 * A failure of the ad layer, carrying its message and its cause.
 */
public class AdFailure extends Exception {

    private AdFailure(String message, Throwable cause) {
        super(message, cause);
    }

    public static AdFailure create(String message, Throwable cause) {
        return new AdFailure(message, cause);
    }
}
