/*
 * Takes a URL out of free text and strips query parameters chosen in stored preferences. cleanUrl
 * finds the earliest occurrence of any known scheme followed by "://" and keeps everything from
 * there on as the URL. It cuts off a "#:~:text=" fragment and keeps double-quoted text before the
 * URL without its quotes. The result is a CleanedUrl with the URL and that text, or a kotlin
 * Result failure wrapping CleanUrlError when no scheme occurs.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Pattern;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;

public final class UrlCleaner {
    public final Database settings;

    public UrlCleaner(final Database preferenceManager) {
        // getClass() on the argument makes a null argument fail at once with a
        // NullPointerException.
        preferenceManager.getClass();
        this.settings = preferenceManager;
    }

    public final Object cleanUrl(final String s) {
        final Iterable schemes = UrlSchemes.schemes;
        final ArrayList list = new ArrayList<>(CollectionUtils.sizeOrDefault(schemes, 10));
        final Iterator iterator = schemes.iterator();
        while (iterator.hasNext()) {
            // Each scheme becomes the search prefix "<scheme>://". The list is presized from the
            // scheme count, or 10.
            list.add((String) iterator.next() + "://");
        }
        // Positions at which any known scheme occurs in the text.
        final ArrayList list2 = new ArrayList<>();
        final Iterator iterator2 = list.iterator();
        while (true) {
            final boolean hasNext = iterator2.hasNext();
            Integer value = null;
            if (!hasNext) {
                break;
            }
            final int i = BlankChecks.indexOf(s, (String) iterator2.next(), 0, false, 6);
            final Integer n3 = new Integer(i);
            // Negative results, meaning not found, are dropped, so list2 holds only real
            // positions.
            if (n3.intValue() >= 0) {
                value = n3;
            }
            if (value != null) {
                list2.add(value);
            }
        }
        final Integer n4 = (Integer) CollectionOps.minOrNull(list2);
        if (n4 != null) {
            final int intValue = n4;
            String substring = s.substring(intValue);
            final int index = BlankChecks.indexOf(substring, "#:~:text=", 0, false, 6);
            if (index != -1) {
                substring = substring.substring(0, index);
            }
            final String string = BlankChecks.trim(s.substring(0, intValue)).toString();
            String substring3;
            // The trimmed text before the URL is kept only when it starts and ends with a double
            // quote. Those quotes are then removed, so "Docs" becomes Docs; otherwise the value is
            // null.
            if (StringMatch.startsWith(string, "\"", false) && StringMatch.endsWith(string, "\"", false)) {
                substring3 = string;
            }
            else {
                substring3 = null;
            }
            final String substring4 = substring3 != null ? substring3.substring(1, substring3.length() - 1) : null;
            final List internal = CollectionsKt.createListBuilder();
            final DatabaseImpl preferenceStore = (DatabaseImpl) this.settings;
            // An enabled UTM setting puts "utm" first. The saved names follow in sorted order, and
            // the TreeSet removes duplicates among them.
            if (preferenceStore.store.preferences.getBoolean("REMOVE_UTM_PARAMETERS", false)) {
                internal.add("utm");
            }
            final Set<String> stringSet = preferenceStore.store.preferences.getStringSet("REMOVED_URL_PARAMETERS", null);
            final Iterable saved = (Iterable) (stringSet == null ? EmptySet.INSTANCE : stringSet);
            final TreeSet set = new TreeSet<>();
            CollectionOps.addAllTo(saved, set);
            internal.addAll(set);
            final List names = CollectionsKt.build(internal);
            // With no names selected, the URL keeps its query untouched.
            if (!names.isEmpty()) {
                final ListIterator iterator3 = names.listIterator(0);
                while (true) {
                    if (!iterator3.hasNext()) {
                        break;
                    }
                    // Each name is matched as a prefix of a parameter starting right after "?" or
                    // "&", through the next "&" or "#". With "utm", "?utm_source=a&id=5" becomes "?&id=5".
                    final Pattern compile = Pattern.compile("&?(?<=[?&])" + Pattern.quote((String) iterator3.next()) + "[^&#]*");
                    substring = compile.matcher(substring).replaceAll("");
                }
                // Removing the first parameter leaves "?&", which is collapsed to "?". A trailing
                // lone "?" is then dropped, so "?utm_source=a" ends as an empty query.
                final String joined = StringMatch.replace(substring, "?&", "?");
                substring = BlankChecks.hasSuffix(joined, "?") ? joined.substring(0, joined.length() - "?".length()) : joined;
            }
            return new CleanedUrl(substring, substring4);
        }
        // Returned when no scheme prefix occurs anywhere in the text.
        return new kotlin.Result.Failure(new CleanUrlError());
    }
}
