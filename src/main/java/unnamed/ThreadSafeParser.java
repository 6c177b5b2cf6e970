/*
 * Wraps a Parser so that parse calls on one instance run one at a time under a per-instance lock.
 * The instance passes itself to the parser when a run starts. clone builds an independent
 * instance: a copied parser, fresh lock and node cache, new options rebuilt from the source's two
 * encode flags, the same ignoreCase value, and a variable set whose entry list and scope maps are
 * copied.
 */
package unnamed;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

public final class ThreadSafeParser implements Cloneable {
    public boolean ignoreCase;
    /**
     * Each instance, clones included, gets its own lock, so only calls on the same instance wait
     * for each other.
     */
    public final ReentrantLock lock;
    public final NodeCache nodeCache;
    public final Parser parser;
    public final ParamEncoder options;
    /**
     * Created lazily by getVariables, or set directly by the copy constructor.
     */
    public VariableSet variables;

    public ThreadSafeParser(Parser parser) {
        this.ignoreCase = false;
        this.lock = new ReentrantLock();
        this.parser = parser;
        this.options = parser.defaultOptions();
        this.nodeCache = new NodeCache(0);
    }

    /**
     * Asks the parser for a new set on the first call and returns that same object afterwards.
     */
    public final VariableSet getVariables() {
        if (this.variables == null) {
            this.variables = this.parser.newVariables();
        }
        return this.variables;
    }

    /**
     * The lock is held across start, push, end and results, so no other parse on this instance can
     * interleave between them. results is read before the lock is released.
     */
    public final List parse(String str, ElementNode element, String str2) {
        StringReader stringReader = new StringReader(str);
        ReentrantLock reentrantLock = this.lock;
        try {
            reentrantLock.lock();
            this.parser.start(stringReader, str2, this);
            this.parser.push(element);
            this.parser.end();
            return this.parser.results();
        } finally {
            reentrantLock.unlock();
        }
    }

    @Override
    public final Object clone() {
        return new ThreadSafeParser(this);
    }

    /**
     * Calling getVariables on the source creates its variable set if it had none. The parent
     * reference is shared with the source rather than copied.
     */
    public ThreadSafeParser(ThreadSafeParser threadSafeParser) {
        this.ignoreCase = false;
        this.lock = new ReentrantLock();
        this.parser = threadSafeParser.parser.copy();
        this.nodeCache = new NodeCache(0);
        ParamEncoder paramEncoder = threadSafeParser.options;
        this.options = new ParamEncoder(paramEncoder.encodeParams, paramEncoder.encodeValues);
        this.ignoreCase = threadSafeParser.ignoreCase;
        Object defaults = VariableSet.DEFAULT;
        VariableSet source = threadSafeParser.getVariables();
        VariableSet parent = source.parent;
        HashMap scopes = source.scopes;
        ArrayList entries = source.entries;
        // A null entries list stays null in the copy; otherwise the copy is a new list holding the
        // same elements.
        ArrayList entriesCopy = entries == null ? null : new ArrayList<>(entries);
        VariableSet copy = new VariableSet(parent, entriesCopy);
        if (!scopes.isEmpty()) {
            // Deep-copy every scope so the clone does not share values with the original.
            for (Map.Entry entry : (Set<Map.Entry>) scopes.entrySet()) {
                int size = ((Map) entry.getValue()).size();
                HashMap map = new HashMap<>(size);
                for (Map.Entry valueEntry : (Set<Map.Entry>) ((Map) entry.getValue()).entrySet()) {
                    // Keys are cast to String and values to VariableValue, so other types throw
                    // ClassCastException. Each value is cloned rather than shared.
                    map.put((String) valueEntry.getKey(), ((VariableValue) valueEntry.getValue()).clone());
                }
                String key = (String) entry.getKey();
                copy.scopes.put(key, map);
            }
        }
        this.variables = copy;
    }
}
