/*
 * Implements a one-argument function whose behaviour is picked by the byte given to the
 * constructor, and each value casts its argument to a different type. Several values only check
 * the argument's type and return Unit. Others register plugin hooks, describe JSON elements, set
 * JSON options, test a single character or walk an Android Context chain. Cases 9 to 14 break out
 * of the switch and return a boxed Boolean from the shared matches flag, while every other case
 * returns from inside its branch. The shared result local is the return value of cases 4, 24 and
 * 25.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.math.MathKt;
import kotlin.ranges.IntRange;
import kotlinx.coroutines.Job;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

public final class ByteSwitchFunction implements Function1 {
    /**
     * Fixed at construction; any value outside 0 to 28 falls through to the default branch.
     */
    public final byte switchingField;

    public ByteSwitchFunction(byte b) {
        this.switchingField = b;
    }

    @Override
    public final Object invoke(Object p0) {
        boolean matches = false;
        Object result = null;
        Unit unit = Unit.INSTANCE;
        switch (this.switchingField) {
            // Cases 0, 1 and 3 only force a cast and a null check, and case 2 only the null check:
            // a wrong type throws ClassCastException and a null argument throws
            // NullPointerException from getClass.
            case 0:
                ((TreeModifier) p0).getClass();
                return unit;
            case 1:
                ((CallContext) p0).getClass();
                return unit;
            case 2:
                p0.getClass();
                return unit;
            case 3:
                ((CallQueue) p0).getClass();
                return unit;
            // Configures a plugin from its PlainTextConfig. It builds an optional comma-separated
            // charset string from the configured charsets and qualities, picks a request charset,
            // then registers a render-request hook and a body-transform hook that carry those
            // values and the response fallback charset.
            case 4: {
                PluginBuilder plugin = (PluginBuilder) p0;
                plugin.getClass();
                PlainTextConfig config = (PlainTextConfig) plugin.config;
                LinkedHashMap charsetQuality = config.charsetQuality;
                // Quality entries become (charset, quality) pairs ordered by a comparator, and
                // that order fixes their order in the built string.
                List sortedQualities = CollectionUtils.sortedWith(MapsKt.toList(charsetQuality), new SwitchComparator((byte) 17));
                Charset responseCharsetFallback = config.responseCharsetFallback;
                LinkedHashSet charsets = config.charsets;
                // Charsets that also have a quality are left out here, so each one appears once,
                // in the quality part only.
                ArrayList withoutQuality = new ArrayList<>();
                for (Object charset : charsets) {
                    if (!charsetQuality.containsKey((Charset) charset)) {
                        withoutQuality.add(charset);
                    }
                }
                List sortedCharsets = CollectionUtils.sortedWith(withoutQuality, new SwitchComparator((byte) 16));
                // The header value is only built when a configured charset differs from the default one
                boolean onlyDefault = true;
                for (Object charset : charsets) {
                    if (!Intrinsics.areEqual((Charset) charset, CharsetDefaults.DEFAULT_CHARSET)) {
                        onlyDefault = false;
                        break;
                    }
                }
                // Quality keys are scanned only when every plain charset is the default; with both
                // collections empty, onlyDefault stays true and no string is built.
                if (onlyDefault) {
                    for (Object charset : charsetQuality.keySet()) {
                        if (!Intrinsics.areEqual((Charset) charset, CharsetDefaults.DEFAULT_CHARSET)) {
                            onlyDefault = false;
                            break;
                        }
                    }
                }
                String acceptCharset;
                if (onlyDefault) {
                    acceptCharset = null;
                } else {
                    // Plain charsets come first as bare names, then the quality entries, all
                    // comma-separated; the length check avoids a leading comma. For example, UTF-8
                    // plus ISO-8859-1 at 0.5 gives UTF-8,ISO-8859-1;q=0.5.
                    StringBuilder builder = new StringBuilder();
                    for (Object charset : sortedCharsets) {
                        if (builder.length() > 0) {
                            builder.append(",");
                        }
                        builder.append(((Charset) charset).name());
                    }
                    for (Object entry : sortedQualities) {
                        Pair pair = (Pair) entry;
                        Charset charset = (Charset) pair.getFirst();
                        float quality = ((Number) pair.getSecond()).floatValue();
                        if (builder.length() > 0) {
                            builder.append(",");
                        }
                        double q = quality;
                        if (0.0 <= q && q <= 1.0) {
                            // Rounds to two decimals: a quality of 0.756 gives roundToInt(75.6) =
                            // 76, then 0.76, so the entry reads name;q=0.76.
                            double rounded = MathKt.roundToInt(100.0F * quality) / 100.0;
                            builder.append(charset.name() + ";q=" + rounded);
                            continue;
                        }
                        // A quality below 0, above 1 or NaN reaches this call; if the call
                        // returns, invoke returns null and no hooks are registered.
                        Errors.illegalState("Check failed.");
                        return result;
                    }
                    acceptCharset = builder.toString();
                }
                // The request charset falls back in this order: the first sorted plain charset,
                // then the charset of the first sorted quality pair, then DEFAULT_CHARSET.
                Charset requestCharset = (Charset) CollectionUtils.firstOrNull(sortedCharsets);
                if (requestCharset == null) {
                    Pair firstQuality = (Pair) CollectionUtils.firstOrNull(sortedQualities);
                    if (firstQuality != null) {
                        requestCharset = (Charset) firstQuality.getFirst();
                    } else {
                        requestCharset = null;
                    }
                    if (requestCharset == null) {
                        requestCharset = CharsetDefaults.DEFAULT_CHARSET;
                    }
                }
                plugin.on(RequestHooks.RENDER_REQUEST, new RenderRequestHandler(acceptCharset, requestCharset, null));
                plugin.on(ResponseHooks.TRANSFORM_BODY, new TransformResponseHandler(responseCharsetFallback, null));
                return unit;
            }
            // Reads the enabled flag once and passes it, with the plugin, to the send interceptor.
            case 5: {
                PluginBuilder plugin = (PluginBuilder) p0;
                plugin.getClass();
                FlagConfig config = (FlagConfig) plugin.config;
                config.getClass();
                boolean enabled = config.enabled;
                plugin.on(SendHooks.SEND, new SendInterceptor(enabled, plugin, null));
                return unit;
            }
            // Registers a setup handler that holds the plugin itself.
            case 6: {
                PluginBuilder plugin = (PluginBuilder) p0;
                plugin.getClass();
                plugin.on(SharedConstants.SETUP_HOOK, new RequestSetupHandler(plugin, null));
                return unit;
            }
            case 7:
            case 19: {
                Marker marker = (Marker) p0;
                return unit;
            }
            // Cancels the job without giving a cause.
            case 8:
                ((Job) p0).cancel(null);
                return unit;
            // Cases 9 to 14 each test one character: 9 and 10 test '-', 11 tests 'T' or 't', and
            // 12 and 13 test ':'.
            case 9:
                if (((Character) p0).charValue() == '-') {
                    matches = true;
                }
                break;
            case 10:
                if (((Character) p0).charValue() == '-') {
                    matches = true;
                }
                break;
            case 11: {
                char charValue = (Character) p0;
                if (charValue != 'T' && charValue != 't') {
                    break;
                }
                matches = true;
                break;
            }
            case 12:
                if (((Character) p0).charValue() == ':') {
                    matches = true;
                }
                break;
            case 13:
                if (((Character) p0).charValue() == ':') {
                    matches = true;
                }
                break;
            case 14: {
                char charValue = (Character) p0;
                // ':' directly follows '9' in ASCII, so this accepts exactly the ten digits '0' to
                // '9'.
                if ('0' <= charValue && charValue < ':') {
                    matches = true;
                }
                break;
            }
            // Adds five named elements in a fixed order, each a DeferredDescriptor around a
            // DescriptorSupplier with its own selector byte from 3 to 7.
            case 15: {
                DescriptorBuilder descriptorBuilder = (DescriptorBuilder) p0;
                descriptorBuilder.getClass();
                DescriptorSupplier primitive = new DescriptorSupplier((byte) 3);
                descriptorBuilder.element("JsonPrimitive", new DeferredDescriptor(primitive));
                DescriptorSupplier nullValue = new DescriptorSupplier((byte) 4);
                descriptorBuilder.element("JsonNull", new DeferredDescriptor(nullValue));
                DescriptorSupplier literal = new DescriptorSupplier((byte) 5);
                descriptorBuilder.element("JsonLiteral", new DeferredDescriptor(literal));
                DescriptorSupplier object = new DescriptorSupplier((byte) 6);
                descriptorBuilder.element("JsonObject", new DeferredDescriptor(object));
                DescriptorSupplier array = new DescriptorSupplier((byte) 7);
                descriptorBuilder.element("JsonArray", new DeferredDescriptor(array));
                return unit;
            }
            // Renders one map entry as the quoted key, a colon, then the value's toString; a null
            // value appears as the text null.
            case 16: {
                Map.Entry entry = (Map.Entry) p0;
                entry.getClass();
                String key = (String) entry.getKey();
                JsonNode value = (JsonNode) entry.getValue();
                StringBuilder builder = new StringBuilder();
                StringQuoting.appendQuoted(builder, key);
                return builder.append(':').append(value).toString();
            }
            // Mutates the passed options in place, turning on four boolean flags, and returns
            // Unit.
            case 17: {
                JsonOptions options = (JsonOptions) p0;
                options.getClass();
                options.ignoreUnknownKeys = true;
                options.isLenient = true;
                options.coerceInputValues = true;
                options.allowStructuredMapKeys = true;
                return unit;
            }
            // Unlike the other type-check cases, this one returns null rather than Unit after the
            // null check.
            case 18:
                ((Integer) p0).getClass();
                return null;
            // Needs a list of at least two numbers. Only the first two become the IntPair, and a
            // shorter list throws IndexOutOfBoundsException.
            case 20: {
                List list = (List) p0;
                return new IntPair(((Number) list.get(0)).intValue(), ((Number) list.get(1)).intValue());
            }
            case 21: {
                PartialKt partial = (PartialKt) p0;
                return unit;
            }
            case 22: {
                List list = (List) p0;
                return unit;
            }
            case 23: {
                PartialResult partialResult = (PartialResult) p0;
                return unit;
            }
            // Walks base contexts starting from the current CONTEXT value and returns the first
            // Activity. Activity is itself a ContextWrapper, so it is met inside the loop;
            // reaching a non-wrapper returns null.
            case 24: {
                State holder = (State) p0;
                LocalKey contextKey = AndroidLocals.CONTEXT;
                holder.getClass();
                for (Context context = (Context) NodeUtils.currentValueOf(holder, contextKey); context instanceof ContextWrapper; context = ((ContextWrapper) context)
                        .getBaseContext()) {
                    if (context instanceof Activity) {
                        result = context;
                        break;
                    }
                }
                return (Activity) result;
            }
            // Same walk as case 24, except that a null base context throws from getClass, and a
            // chain without an Activity goes to Errors.illegalState instead of returning null
            // directly.
            case 25: {
                State holder = (State) p0;
                holder.getClass();
                Context context = (Context) NodeUtils.currentValueOf(holder, AndroidLocals.CONTEXT);
                while (true) {
                    if (!(context instanceof ContextWrapper)) {
                        context = null;
                        break;
                    }
                    if (context instanceof Activity) {
                        break;
                    }
                    context = ((ContextWrapper) context).getBaseContext();
                    context.getClass();
                }
                Activity activity = (Activity) context;
                if (activity != null) {
                    result = activity;
                } else {
                    Errors.illegalState("No AppCompatActivity found in the Context hierarchy");
                }
                return result;
            }
            case 26: {
                TextWriter writer = (TextWriter) p0;
                writer.getClass();
                FormatDsl.literalChar(writer, 't');
                return unit;
            }
            case 27: {
                TextWriter writer = (TextWriter) p0;
                writer.getClass();
                FormatDsl.literalChar(writer, 'T');
                return unit;
            }
            // Writes a literal '.' and then a fraction field allowing 1 to 9 digits, since
            // IntRange bounds are inclusive; the cast assumes the Output is an OutputImpl.
            case 28: {
                Output output = (Output) p0;
                output.getClass();
                FormatDsl.literalChar(output, '.');
                OutputImpl outputImpl = (OutputImpl) output;
                IntRange range = new IntRange(1, 9);
                outputImpl.define(new FractionDigits(range));
                return unit;
            }
            // Reached for any selector outside 0 to 28; it only null-checks the argument as an
            // Output.
            default:
                ((Output) p0).getClass();
                return unit;
        }
        // Only cases 9 to 14 get here, and matches is boxed to a Boolean.
        return matches;
    }
}
