/*
 * Static helpers that join fixed pieces into strings and hand the result to a log, an error, a
 * config builder or the caller. Several take an initial StringBuilder capacity; it only sizes the
 * buffer, so the text is the same for any capacity, though a negative capacity throws. The rest
 * cover one parcel read, two small arithmetic formulas and a hash-based value. No helper keeps
 * state between calls.
 */
package app.util;

import android.os.Parcel;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.applovin.impl.sdk.c.b_2;
import com.applovin.impl.sdk.w;
import com.google.android.gms.dynamic.IObjectWrapper;

import app.ads.sdk.core.AdConfiguration;
import app.ads.sdk.core.AdFailure;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public class Strings {
    /**
     * The text is prefix followed by value in decimal, logged at warning level under tag. For
     * example, prefix "count=" and value 3 logs "count=3".
     */
    public static void logWarn(int capacity, String prefix, int value, String tag) {
        Log.w(tag, new StringBuilder(capacity).append(prefix).append(value).toString());
    }

    /**
     * Each valueN goes under keyN. Values are boxed into the raw map. A repeated key keeps the
     * later value.
     */
    public static void putFour(int value1, HashMap map, String key1, int value2, String key2, int value3, String key3, int value4, String key4) {
        map.put(key1, value1);
        map.put(key2, value2);
        map.put(key3, value3);
        map.put(key4, value4);
    }

    /**
     * Gives the same output as logWarn, without a capacity hint.
     */
    public static void logWarnConcat(String prefix, int value, String tag) {
        Log.w(tag, prefix + value);
    }

    /**
     * The two strings are joined with no separator and passed, with tag, to the logger's b method.
     */
    public static void reportConcatenated(String left, String right, w logger, String tag) {
        logger.b(tag, left + right);
    }

    /**
     * The key, separator and value are appended in that order with nothing between them, so ("a",
     * '=', "1") adds "a=1".
     */
    public static void appendWithChar(StringBuilder builder, String key, char separator, String value) {
        builder.append(key);
        builder.append(separator);
        builder.append(value);
    }

    /**
     * number is written as decimal digits between key and value.
     */
    public static void appendWithLong(StringBuilder builder, String key, long number, String value) {
        builder.append(key);
        builder.append(number);
        builder.append(value);
    }

    /**
     * The parts are appended in order; StringBuilder writes a null part as the text "null".
     */
    public static void appendFour(StringBuilder builder, String part1, String part2, String part3, String part4) {
        builder.append(part1);
        builder.append(part2);
        builder.append(part3);
        builder.append(part4);
    }

    /**
     * The duration is converted to milliseconds before it is handed on with the name, so 5 seconds
     * becomes 5000. A duration too large for milliseconds saturates at Long.MAX_VALUE rather than
     * wrapping.
     */
    public static b_2 timeoutOption(TimeUnit unit, long duration, String name) {
        return b_2.a(name, unit.toMillis(duration));
    }

    /**
     * Returns the builder itself rather than a finished configuration, so the caller can go on
     * setting fields on it.
     */
    public static AdConfiguration.Builder createConfig(int value) {
        AdConfiguration.Builder config = new AdConfiguration.Builder();
        config.setValue(value);
        return config;
    }

    /**
     * The message is prefix plus value in decimal, and cause is passed on as given.
     */
    public static AdFailure newErrorWithMessage(int capacity, String prefix, int value, Throwable cause) {
        return AdFailure.create(new StringBuilder(capacity).append(prefix).append(value).toString(), cause);
    }

    /**
     * The binder is read before the parcel is recycled, and the caller must not touch the parcel
     * after this returns. A null binder yields a null wrapper.
     */
    public static IObjectWrapper readWrapper(Parcel parcel) {
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return wrapper;
    }

    public static String buildString(int capacity, String prefix, int value) {
        return new StringBuilder(capacity).append(prefix).append(value).toString();
    }

    /**
     * For example, ("w=", 3, " h=", 4) gives "w=3 h=4".
     */
    public static String buildStringFour(int capacity, String s1, int i1, String s2, int i2) {
        return new StringBuilder(capacity).append(s1).append(i1).append(s2).append(i2).toString();
    }

    /**
     * Takes offset relative to pivotX, scales it and shifts it by addend. For example, offset 10,
     * pivotX 4, factor 2 and addend 1 give (10 - 4) * 2 + 1 = 13.
     */
    public static float scaleOffset(float offset, float pivotX, float factor, float addend) {
        return ((offset - pivotX) * factor) + addend;
    }

    /**
     * Multiplies before dividing, so only the final integer division truncates toward zero. For
     * example, 7, 3, 2 and 1 give 21 / 2 + 1 = 11. A zero divisor throws ArithmeticException, and
     * a large product can overflow int before the division.
     */
    public static int scaleIntOffset(int offset, int factor, int divisor, int addend) {
        return (offset * factor) / divisor + addend;
    }

    public static String concatWithLong(int capacity, String prefix, long value, String suffix) {
        return new StringBuilder(capacity).append(prefix).append(value).append(suffix).toString();
    }

    public static String concatThree(int capacity, String prefix, String middle, String suffix) {
        return new StringBuilder(capacity).append(prefix).append(middle).append(suffix).toString();
    }

    /**
     * String concatenation writes a null string as "null" rather than failing; the same holds for
     * every concat helper below.
     */
    public static String concatInt(String prefix, int value) {
        return prefix + value;
    }

    public static String concatIntBetween(String left, int middle, String right) {
        return left + middle + right;
    }

    public static String concatIntsBetween(String prefix, int first, String middle, int last) {
        return prefix + first + middle + last;
    }

    /**
     * The fragment contributes its toString().
     */
    public static String concatFragment(String prefix, Fragment fragment, String suffix) {
        return prefix + fragment + suffix;
    }

    public static String concat(String str, String str2) {
        return str + str2;
    }

    public static String concat3(String s1, String s2, String s3) {
        return s1 + s2 + s3;
    }

    public static String concat4(String s1, String s2, String s3, String s4) {
        return s1 + s2 + s3 + s4;
    }

    /**
     * String.valueOf turns a null str into "null", so null counts as length 4. For example,
     * ("abc", 2) gives 5.
     */
    public static int lengthPlus(String str, int i) {
        return String.valueOf(str).length() + i;
    }

    public static String concat5(String part1, String part2, String part3, String part4, String part5) {
        return part1 + part2 + part3 + part4 + part5;
    }

    /**
     * Returns everything in the builder, not just the appended part. The same holds for the
     * appendTwo, appendThree and appendFourAndToString helpers below.
     */
    public static String appendIntAndToString(StringBuilder builder, int first, String suffix) {
        builder.append(first);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendTwo(StringBuilder stringBuilder, String first, String second) {
        stringBuilder.append(first);
        stringBuilder.append(second);
        return stringBuilder.toString();
    }

    public static String appendThree(StringBuilder builder, String first, String second, String third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder.toString();
    }

    public static String appendFourAndToString(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        return builder.toString();
    }

    /**
     * Returns the builder unfinished, so the caller can keep appending; the same holds for the
     * newBuilder helpers below.
     */
    public static StringBuilder newBuilderWithFour(int capacity, String first, String second, String third, String fourth) {
        return new StringBuilder(capacity).append(first).append(second).append(third).append(fourth);
    }

    public static StringBuilder newBuilderFrom(String s1) {
        return new StringBuilder().append(s1);
    }

    public static StringBuilder newBuilderMixed(String s1, int i1, String s2, int i2, String s3) {
        return new StringBuilder().append(s1).append(i1).append(s2).append(i2).append(s3);
    }

    public static StringBuilder newBuilderWithLong(String s1, long l2, String s2) {
        return new StringBuilder().append(s1).append(l2).append(s2);
    }

    public static StringBuilder newBuilderPair(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    /**
     * int arithmetic wraps on overflow, and a null string throws NullPointerException. For
     * example, "a" hashes to 97, so ("a", 3, 31) gives 100 * 31 = 3100.
     */
    public static int hashScale(String string, int addend, int multiplier) {
        return (string.hashCode() + addend) * multiplier;
    }

    public static StringBuilder newBuilderTriple(String first, String second, String third) {
        return new StringBuilder().append(first).append(second).append(third);
    }

    public static StringBuilder newBuilderFive(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder().append(first).append(second).append(third).append(fourth).append(fifth);
    }
}
