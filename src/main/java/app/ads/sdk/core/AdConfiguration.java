/*
 * Holds one int setting in a nested Builder whose setter stores the value and returns the same
 * builder, so calls can be chained.
 */
package app.ads.sdk.core;

/**
 * An ad setting made by its Builder, which keeps the value it is given.
 */
public class AdConfiguration {

    public static class Builder {
        public int value;

        public Builder setValue(int value) {
            this.value = value;
            return this;
        }
    }
}
