/*
 * Static helpers for string building, hashing, small code tables and resource closing. String
 * builders join their arguments in a fixed order. Hash combiners take the form (hash + seed) *
 * multiplier. Small tables turn int codes into names or ordinals. Three near-identical closers
 * release AutoCloseable, ExecutorService, TypedArray, MediaMetadataRetriever or MediaDrm resources
 * and rethrow any failure unchecked. resolveQueryMode maps a system property to a small integer
 * mode.
 */
package unnamed;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public abstract class MiscUtil {
    /**
     * Adds i5 to the object's hash, then multiplies by i6, wrapping silently on overflow. For
     * example, hash 5, i5 10 and i6 31 give 465. Chaining calls with a multiplier of 31 builds a
     * field-by-field hash.
     */
    public static int hashObject(Object node, int i5, int i6) {
        return (node.hashCode() + i5) * i6;
    }

    public static int hashLong(int i5, int i6, long j5) {
        // Long.hashCode folds the high and low 32 bits together with XOR before the add and
        // multiply.
        return (Long.hashCode(j5) + i5) * i6;
    }

    public static int hashBoolean(int i5, int i6, boolean z5) {
        // Boolean.hashCode gives 1231 for true and 1237 for false before the add and multiply.
        return (Boolean.hashCode(z5) + i5) * i6;
    }

    // Maps the values 1..4 to 0..3; anything else fails.
    public static byte toOrdinal(int theInLoop) {
        if (theInLoop != 1) {
            if (theInLoop != 2) {
                if (theInLoop != 3) {
                    if (theInLoop != 4) {
                        // The failure for any input outside 1..4 is a NullPointerException raised
                        // by throw null.
                        throw null;
                    }
                    return 3;
                }
                return 2;
            }
            return 1;
        }
        return 0;
    }

    public static String concat(String a, String b) {
        StringBuilder concat = new StringBuilder(a).append(b);
        return concat.toString();
    }

    public static String concatPrefixInt(int clock, String phasePrefix) {
        // The prefix comes first, then the number: clock 7 with "p" gives "p7".
        return new StringBuilder(phasePrefix).append(clock).toString();
    }

    public static String concatFields(String horizontalStyle, int verticalStyle, String a, int x, String b) {
        // Appends in parameter order, so the ints land second and fourth: ("a", 1, "b", 2, "c")
        // gives "a1b2c".
        return new StringBuilder(horizontalStyle).append(verticalStyle).append(a).append(x).append(b).toString();
    }

    public static String concatWithChar(char insCh, String a, String b) {
        // The char goes last even though it is the first parameter: ('!', "a", "b") gives "ab!".
        return new StringBuilder(a)
                .append(b)
                .append(insCh)
                .toString();
    }

    public static String tokenTypeName(int i) {
        // Codes 1 to 7 map to Doctype, StartTag, EndTag, Comment, Character, XmlDecl and EOF. Any
        // other code yields the four-letter string "null".
        return i != 1 ? (i != 2 ? (i != 3 ? (i != 4 ? (i != 5 ? (i != 6 ? (i != 7 ? "null" : "EOF") : "XmlDecl") : "Character") : "Comment") : "EndTag") : "StartTag") : "Doctype";
    }

    public static StringBuilder buildWithLong(String js, long value, String jsEnabled) {
        // Returns the builder itself, not a string, so callers can keep appending.
        return new StringBuilder(js)
                .append(value)
                .append(jsEnabled);
    }

    public static void closeResource(Object resource) {
        try {
            // The order of checks matters. AutoCloseable is tested first, so a type that is both
            // AutoCloseable and ExecutorService is closed through close rather than the shutdown
            // loop below. Types matched by no branch go to Failures.fail.
            if (resource instanceof AutoCloseable) {
                ((AutoCloseable) resource).close();
            } else {
                if (!(resource instanceof ExecutorService)) {
                    if (resource instanceof TypedArray) {
                        ((TypedArray) resource).recycle();
                        return;
                    }
                    if (resource instanceof MediaMetadataRetriever) {
                        ((MediaMetadataRetriever) resource).release();
                        return;
                    } else if (resource instanceof MediaDrm) {
                        ((MediaDrm) resource).release();
                        return;
                    } else {
                        Failures.fail();
                        return;
                    }
                }
                ExecutorService executor = (ExecutorService) resource;
                // The common pool ignores shutdown and never terminates, so waiting on it would
                // never end; it is skipped.
                if (executor == ForkJoinPool.commonPool()) return;
                boolean terminated = false;
                if (!executor.isTerminated()) {
                    // shutdown lets queued tasks finish. The loop then waits in one-day slices
                    // until termination is confirmed.
                    executor.shutdown();
                    boolean interrupted = false;

                    while (!terminated) {
                        try {
                            terminated = executor.awaitTermination(1L, TimeUnit.DAYS);
                        } catch (InterruptedException e) {
                            // The first interrupt escalates to shutdownNow to cancel running work.
                            // Later interrupts are ignored and the wait continues until
                            // termination.
                            if (!interrupted) {
                                executor.shutdownNow();
                                interrupted = true;
                            }
                        }
                    }

                    // Restores the interrupt status consumed by awaitTermination so callers can
                    // still see that an interrupt happened.
                    if (interrupted) {
                        Thread currentThread = Thread.currentThread();
                        currentThread.interrupt();
                    }
                }

            }
        } catch (Throwable throwable) {
            // Any failure, including a checked exception from close, leaves with its original
            // type. The throw keyword only satisfies the compiler, because sneakyThrow never
            // returns.
            throw sneakyThrow(throwable);
        }
    }

    public static String appendIntAndString(StringBuilder builder, int i, String str) {
        // Mutates the caller's builder and returns all of its accumulated text, not just the part
        // added here.
        builder.append(i);
        builder.append(str);
        return builder.toString();
    }

    public static int hashString(int i5, String str, int i6) {
        // Argument order differs from hashObject: seed first, then the string, then the
        // multiplier.
        return (str.hashCode() + i5) * i6;
    }

    public static int hashInt(int i5, int i6, int i7) {
        // Here the hashed value is i5 itself, so the result is (i5 + i6) * i7. For example, (3 +
        // 4) * 31 = 217.
        return (Integer.hashCode(i5) + i6) * i7;
    }

    public static int hashList(int i5, int i6, List list) {
        // List.hashCode depends on element order, so equal lists in the same order combine to the
        // same value.
        return (list.hashCode() + i5) * i6;
    }

    public static int resolveQueryMode() {
        // The property defaults to legacy, so an unset property resolves to 1.
        String property = System.getProperty("jsoup.queryMode", "legacy");

        // Returns 1, 2 or 3 for a case-insensitive match of legacy, web or check. Any other value
        // is logged and yields 0.
        for (int hint : new int[] {1, 2, 3}) {
            String name;
            if (hint != 1) {
                if (hint != 2) {
                    if (hint != 3) {
                        // Cannot be reached for the fixed hints 1 to 3.
                        throw null;
                    }
                    name = "Check";
                } else {
                    name = "Web";
                }
            } else {
                name = "Legacy";
            }

            if (name.equalsIgnoreCase(property)) return hint;
        }

        Logger.log("Invalid jsoup.queryMode: " + property + "; expected legacy, web, or check");
        return 0;
    }

    public static String concatLong(String arg1, long arg2, String arg3) {
        return new StringBuilder(arg1)
                .append(arg2)
                .append(arg3)
                .toString();
    }

    public static String concatTwoInts(int nrAttachments, int pageNum, String conjunction, String pageSuffix) {
        // The output order is conjunction, first int, pageSuffix, second int: (2, 5, "a", "b")
        // gives "a2b5".
        return new StringBuilder(conjunction).append(nrAttachments).append(pageSuffix).append(pageNum).toString();
    }

    public static String concatIntString(int nrAttachments, String conjunction, String pageSuffix) {
        // (2, "a", "b") gives "a2b".
        return new StringBuilder(conjunction).append(nrAttachments).append(pageSuffix).toString();
    }

    public static ClassCastException castFailure(Object source) {
        // The getClass call raises a NullPointerException for a null source before any exception
        // is built. The ClassCastException is returned for the caller to throw.
        source.getClass();
        return new ClassCastException();
    }

    /** castFailure as a merged comparator's impossible kind throws it. */
    public static ClassCastException toFailure(Object source) {
        return castFailure(source);
    }

    public static void closeAutoCloseable(AutoCloseable autoCloseable) {
        try {
            // Uses the same dispatch as closeResource. Since the parameter is already
            // AutoCloseable, any non-null argument takes this branch. A null argument fails every
            // check and reaches Failures.fail.
            if (autoCloseable instanceof AutoCloseable) {
                autoCloseable.close();
            } else {
                if (!(autoCloseable instanceof ExecutorService)) {
                    if (autoCloseable instanceof TypedArray) {
                        ((TypedArray) autoCloseable).recycle();
                        return;
                    }
                    if (autoCloseable instanceof MediaMetadataRetriever) {
                        ((MediaMetadataRetriever) autoCloseable).release();
                        return;
                    } else if (autoCloseable instanceof MediaDrm) {
                        ((MediaDrm) autoCloseable).release();
                        return;
                    } else {
                        Failures.fail();
                        return;
                    }
                }
                ExecutorService executor = (ExecutorService) autoCloseable;
                if (executor == ForkJoinPool.commonPool()) return;
                // Starting from isTerminated lets an already finished executor skip shutdown and
                // the wait loop entirely.
                boolean terminated = executor.isTerminated();

                if (!terminated) {
                    executor.shutdown();
                    boolean interrupted = false;

                    while (!terminated) {
                        try {
                            terminated = executor.awaitTermination(1L, TimeUnit.DAYS);
                        } catch (InterruptedException e) {
                            if (!interrupted) {
                                executor.shutdownNow();
                                interrupted = true;
                            }
                        }
                    }

                    if (interrupted) {
                        Thread currentThread = Thread.currentThread();
                        currentThread.interrupt();
                    }
                }

            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static String appendCharTo(StringBuilder builder, String str, char ch) {
        // Like appendIntAndString, this mutates the builder and returns its full content.
        builder.append(str);
        builder.append(ch);
        return builder.toString();
    }

    public static void closeSafely(AutoCloseable autoCloseable) {
        try {
            // Repeats closeAutoCloseable's closing logic, with the media checks written as
            // separate ifs; the behaviour is the same.
            if (autoCloseable instanceof AutoCloseable) {
                autoCloseable.close();
            } else {
                if (!(autoCloseable instanceof ExecutorService)) {
                    if (autoCloseable instanceof TypedArray) {
                        ((TypedArray) autoCloseable).recycle();
                        return;
                    }

                    if (autoCloseable instanceof MediaMetadataRetriever) {
                        ((MediaMetadataRetriever) autoCloseable).release();
                        return;
                    }

                    if (autoCloseable instanceof MediaDrm) {
                        ((MediaDrm) autoCloseable).release();
                        return;
                    }
                    Failures.fail();
                    return;
                }

                ExecutorService executor = (ExecutorService) autoCloseable;
                if (executor == ForkJoinPool.commonPool()) return;

                boolean terminated = executor.isTerminated();
                if (!terminated) {
                    executor.shutdown();
                    boolean interrupted = false;
                    while (!terminated) {
                        try {
                            terminated = executor.awaitTermination(1L, TimeUnit.DAYS);
                        } catch (InterruptedException e) {
                            if (!interrupted) {
                                executor.shutdownNow();
                                interrupted = true;
                            }
                        }
                    }
                    if (interrupted) {
                        Thread currentThread = Thread.currentThread();
                        currentThread.interrupt();
                    }
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static String concatFive(String a, String b2, String b3, String b4, String b5) {
        // Joins the five strings in parameter order with no separators.
        StringBuilder concat = new StringBuilder(a)
                .append(b2)
                .append(b3)
                .append(b4)
                .append(b5);
        return concat.toString();
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
