// Stand-in for one of the AppLovin SDK's internal settings, which can't be had here: a named value.
package com.applovin.impl.sdk.c;

public class b_2 {
    public final String name;
    public final long value;

    private b_2(String name, long value) {
        this.name = name;
        this.value = value;
    }

    public static b_2 a(String name, long value) {
        return new b_2(name, value);
    }
}
