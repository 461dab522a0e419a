/*
 * Small static helpers used by UI code: int-state arithmetic, Composer group and node calls,
 * string building, hash mixing and null-parameter failures. Many methods are plain forwards to a
 * single implementation, so the forwards behave exactly like their target, and changing the target
 * changes all of them. The Composer helpers depend on call order, because each one opens or
 * updates the group the composer is currently in.
 */
package app.alert;

import app.alert2.IntChecks;
import binding.ServiceBinding;
import jvm.Intrinsics;
import node.NodeSetter;
import runtime.ComposeHelpers;
import runtime.Composer;
import table.CipherTable;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Shared helpers: hash mixing, string builders, null checks and composer calls. */
public abstract class ComposeUtils {

    /**
     * Reads and then writes the value; overflow wraps like any int addition, so Integer.MAX_VALUE
     * plus 1 gives Integer.MIN_VALUE.
     */
    public static void addToState(androidx.compose.runtime.MutableIntState source, int delta) {
        source.setIntValue(source.getIntValue() + delta);
    }

    /**
     * add, increment, incrementState and updateState all just forward to addToState.
     */
    public static void add(androidx.compose.runtime.MutableIntState source, int delta) {
        addToState(source, delta);
    }

    public static void increment(androidx.compose.runtime.MutableIntState source, int delta) {
        addToState(source, delta);
    }

    public static void incrementState(androidx.compose.runtime.MutableIntState source, int delta) {
        addToState(source, delta);
    }

    public static void updateState(androidx.compose.runtime.MutableIntState source, int delta) {
        addToState(source, delta);
    }

    /**
     * Each call returns a new mutable HashMap holding one entry; HashMap accepts a null key or
     * null value.
     */
    public static HashMap singletonMap(Class key, ServiceBinding value) {
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }

    /**
     * The map is copied before it is wrapped, so later changes to the source do not show in the
     * result, and writes to the result throw UnsupportedOperationException.
     */
    public static Map unmodifiableCopy(HashMap source) {
        return Collections.unmodifiableMap(new HashMap(source));
    }

    /**
     * The order matters: skipping is set first, then the replace group is opened, and the
     * remembered value returned is the one read after that group is opened.
     */
    public static Object restoreState(Composer composer, boolean mutable, int group) {
        composer.setSkipping(mutable);
        composer.startReplaceGroup(group);
        return composer.rememberedValue();
    }

    /** The same steps as restoreState: closes the previous group, opens group [group], reads its value. */
    public static Object nextRemembered(Composer composer, boolean isNode, int group) {
        return restoreState(composer, isNode, group);
    }

    /**
     * nextGroup, nextGroupValue, nextReplaceGroup, restartReplaceGroup and
     * nextGroupRememberedValue pass their arguments unchanged to restoreState.
     */
    public static Object nextGroup(Composer composer, boolean isNode, int group) {
        return restoreState(composer, isNode, group);
    }

    public static Object nextGroupValue(Composer composer, boolean isNode, int group) {
        return restoreState(composer, isNode, group);
    }

    public static Object nextReplaceGroup(Composer composer, boolean isNode, int group) {
        return restoreState(composer, isNode, group);
    }

    public static Object restartReplaceGroup(Composer composer, boolean isNode, int group) {
        return restoreState(composer, isNode, group);
    }

    public static Object nextGroupRememberedValue(Composer composer, boolean isNode, int group) {
        return restoreState(composer, isNode, group);
    }

    /**
     * Returns the builder so the caller can keep appending; buildWithInt(3, "a", "b") holds "a3b".
     */
    public static StringBuilder buildWithInt(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    /**
     * The null check runs first, so a failing value means no builder is made; the builder returned
     * is empty and does not contain the value.
     */
    public static StringBuilder newReportingBuilder(String value, String parameterName) {
        Intrinsics.checkNotNullValue(value, parameterName);
        return new StringBuilder();
    }

    /**
     * concatWithInt(5, "(", ")") gives "(5)"; format, formatNumber and wrapNumber forward here.
     */
    public static String concatWithInt(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    public static String format(int value, String prefix, String suffix) {
        return concatWithInt(value, prefix, suffix);
    }

    public static String formatNumber(int value, String prefix, String suffix) {
        return concatWithInt(value, prefix, suffix);
    }

    public static String wrapNumber(int value, String prefix, String suffix) {
        return concatWithInt(value, prefix, suffix);
    }

    /**
     * Changes the caller's builder and returns all of its text, not only the two appended parts.
     */
    public static String appendIntChar(StringBuilder builder, int value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * A float is written in Java's float string form: 1.5f with ',' appends "1.5,".
     */
    public static String appendFloatChar(StringBuilder builder, float value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * String concatenation turns a null argument into the text "null".
     */
    public static String concat(String prefix, String suffix) {
        return prefix + suffix;
    }

    /**
     * A null a throws NullPointerException from the StringBuilder constructor, whereas a null b or
     * c is appended as "null".
     */
    public static String concat3(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c).toString();
    }

    /**
     * join and the three-argument concat forward here, so both share concat3's null handling.
     */
    public static String join(String a, String b, String c) {
        return concat3(a, b, c);
    }

    public static String concat(String a, String b, String c) {
        return concat3(a, b, c);
    }

    /**
     * Two steps on the same table in a fixed order: first the slot returned by getSlot is emptied,
     * then the table's value is replaced.
     */
    public static void resetAndSet(CipherTable source, long value) {
        source.getSlot().clear();
        source.setValue(value);
    }

    /**
     * Appends the int and then the three strings in order and returns nothing; appendAndFail uses
     * this to build its error message.
     */
    public static void appendAll(
            StringBuilder builder,
            int value,
            String first,
            String second,
            String third
    ) {
        builder.append(value);
        builder.append(first);
        builder.append(second);
        builder.append(third);
    }

    /**
     * Adds the seed to the float's hash before multiplying, and overflow wraps.
     * Float.hashCode(0.0f) is 0, so seed 7 with multiplier 31 gives 217.
     */
    public static int hashFloatMix(float value, int seed, int multiplier) {
        return (Float.hashCode(value) + seed) * multiplier;
    }

    /**
     * Boolean.hashCode gives 1231 for true and 1237 for false; with seed 0 and multiplier 31, true
     * gives 38161.
     */
    public static int hashBooleanMix(int seed, int multiplier, boolean value) {
        return (Boolean.hashCode(value) + seed) * multiplier;
    }

    /**
     * The checks run in argument order, so if one throws, the values after it are not checked.
     */
    public static void checkValues(int first, int second, int third, int fourth, int fifth) {
        IntChecks.check(first);
        IntChecks.check(second);
        IntChecks.check(third);
        IntChecks.check(fourth);
        IntChecks.check(fifth);
    }

    /**
     * Changes the caller's builder and returns its whole text; appendAndBuild forwards here.
     */
    public static String appendStrings(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static String appendAndBuild(StringBuilder builder, String first, String second) {
        return appendStrings(builder, first, second);
    }

    /**
     * Only zero throws; any other value, negatives included, returns normally. The exception is
     * passed to sanitizeNpe with the Intrinsics class name before it is thrown.
     */
    public static void throwNullIfZero(int value) {
        if (value == 0) {
            NullPointerException exception = new NullPointerException();
            Intrinsics.sanitizeNpe(exception, Intrinsics.class.getName());
            throw exception;
        }
    }

    /**
     * concatInt("n=", 4) gives "n=4".
     */
    public static String concatInt(String prefix, int value) {
        return new StringBuilder(prefix).append(value).toString();
    }

    /**
     * The value is written with update before updateNode runs, so the composer records it before
     * the setter is applied to the node.
     */
    public static void setupNode(int value, Composer composer, int node, NodeSetter factory) {
        composer.update(value);
        composer.updateNode(node, factory);
    }

    /** setupNode for the other names of the composer and of the node setter. */
    public static void setupNode(int value, androidx.compose.runtime.Composer composer, int node, kotlin.jvm.functions.Function2 factory) {
        composer.updateRememberedValue(value);
        composer.apply(node, factory);
    }

    /**
     * setCompositeKeyHash, updateCompositeKeyHash and updateNode all forward to the androidx
     * overload of setupNode.
     */
    public static void setCompositeKeyHash(int value, androidx.compose.runtime.Composer composer, int node, kotlin.jvm.functions.Function2 factory) {
        setupNode(value, composer, node, factory);
    }

    public static void updateCompositeKeyHash(int value, androidx.compose.runtime.Composer composer, int node, kotlin.jvm.functions.Function2 factory) {
        setupNode(value, composer, node, factory);
    }

    public static void updateNode(int value, androidx.compose.runtime.Composer composer, int node, kotlin.jvm.functions.Function2 factory) {
        setupNode(value, composer, node, factory);
    }

    /**
     * The method named in the message is the first frame after the run of Intrinsics frames. When
     * no Intrinsics frame is on the stack, it is the first frame after the run of ComposeUtils
     * frames.
     */
    public static void throwParamNull(String parameterName, int value) {
        // Any non-zero value returns at once; the stack walk and the exception happen only for
        // zero.
        if (value == 0) {
            int index = 0;
            StackTraceElement[] stack = Thread.currentThread().getStackTrace();
            String className = Intrinsics.class.getName();
            // The first scan looks for the first Intrinsics frame; if none exists, index ends
            // equal to the stack length.
            while (index < stack.length && !stack[index].getClassName().equals(className)) {
                ++index;
            }
            // In the fallback, the loop has no length bound and stops at the first ComposeUtils
            // frame, which exists because this method's own frame is on the stack.
            if (index == stack.length) {
                index = 0;
                className = ComposeUtils.class.getName();
                while (!stack[index].getClassName().equals(className)) {
                    ++index;
                }
            }
            // Skips the whole run of frames from the chosen class, so the method named is the
            // first frame outside it. With a stack of getStackTrace, ComposeUtils.throwParamNull,
            // Foo.bar and no Intrinsics frame, the message names Foo.bar.
            while (stack[index].getClassName().equals(className)) {
                ++index;
            }
            StackTraceElement caller = stack[index];
            NullPointerException exception = new NullPointerException(
                    "Parameter specified as non-null is null: method "
                            + caller.getClassName()
                            + "."
                            + caller.getMethodName()
                            + ", parameter "
                            + parameterName
            );
            Intrinsics.sanitizeNpe(exception, Intrinsics.class.getName());
            throw exception;
        }
    }

    /**
     * Builds the message in the caller's builder and passes it to ComposeHelpers.error; if error
     * returns, throw null raises a NullPointerException, so the caller never gets control back.
     */
    public static void appendAndFail(
            StringBuilder builder,
            int value,
            String first,
            String second,
            String third
    ) {
        appendAll(builder, value, first, second, third);
        ComposeHelpers.error(builder.toString());
        throw null;
    }
}
