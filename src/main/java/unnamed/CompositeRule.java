/*
 * A rule that fans every query out to an ordered array of child rules and combines their answers.
 * Name queries return the union of the children's name sets. Collection queries fold each child's
 * result through CoroutineLauncher.merge, with shortcuts for zero or one child. resolve prefers
 * the first non-final answer. The name is only used as the toString text, and neither field is
 * copied, so changes to the array show through.
 */
package unnamed;

import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function1;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class CompositeRule implements Rule {

    public final String name;

    public final Rule[] rules;

    public CompositeRule(String str, Rule[] ruleArr) {
        this.name = str;
        this.rules = ruleArr;
    }

    @Override
    public final Set<String> getNames() {
        // LinkedHashSet keeps first-seen order across children and drops duplicates; for example
        // {a, b} and {b, c} give [a, b, c].
        Set<String> set = new LinkedHashSet<>();
        for (Rule child : this.rules) {
            CollectionsKt.addAll(set, child.getNames());
        }
        return set;
    }

    @Override
    public final Set<String> getSecondaryNames() {
        Set<String> set = new LinkedHashSet<>();
        for (Rule rule : this.rules) {
            CollectionsKt.addAll(set, rule.getSecondaryNames());
        }
        return set;
    }

    /**
     * With no children this returns EmptyList. With one child it returns that child's collection
     * as is, unmerged. Otherwise it merges from a null start and falls back to EmptySet if the
     * fold ends as null.
     */
    @Override
    public final Collection<ClassifierRef> collectUnique(ReceiverParameter receiverParameter, LookupContext lookupContext) {
        Collection<ClassifierRef> collectResult = null;
        // getClass() works as a null check: a null receiver fails here with NullPointerException
        // before any child is asked.
        receiverParameter.getClass();
        Rule[] ruleArr = this.rules;
        if (ruleArr.length != 0) {
            if (ruleArr.length != 1) {
                for (Rule rule : ruleArr) {
                    collectResult = CoroutineLauncher.merge(collectResult, rule.collectUnique(receiverParameter, lookupContext));
                }
                return collectResult != null ? collectResult : EmptySet.INSTANCE;
            }
            return ruleArr[0].collectUnique(receiverParameter, lookupContext);
        }
        return EmptyList.INSTANCE;
    }

    @Override // unnamed.Rule
    public final ClassifierRef resolve(ReceiverParameter receiverParameter, LookupContext lookupContext) {
        // Holds the first final Resolved answer as a fallback while the scan goes on looking for a
        // better one.
        ClassifierRef classifierRef = null;
        receiverParameter.getClass();
        lookupContext.getClass();
        for (Rule rule : this.rules) {
            ClassifierRef resolveResult = rule.resolve(receiverParameter, lookupContext);
            if (resolveResult != null) {
                // Any non-null answer that is not a Resolved, or is one whose isFinal() is false,
                // wins at once. For example, if child A gives a final x and child B a non-final y,
                // the result is y. If every answer is final, x is returned, and null only when all
                // children return null.
                if (!(resolveResult instanceof Resolved) || !((Declaration) resolveResult).isFinal()) {
                    return resolveResult;
                }
                if (classifierRef == null) {
                    classifierRef = resolveResult;
                }
            }
        }
        return classifierRef;
    }

    /**
     * Same shape as collectUnique: EmptyList for no children, a pass-through for one, and a merged
     * result or EmptySet for several.
     */
    @Override
    public final Collection<ClassifierRef> collect(ReceiverParameter receiverParameter, LookupContext lookupContext) {
        Collection<ClassifierRef> collectResult = null;
        receiverParameter.getClass();
        Rule[] ruleArr = this.rules;
        if (ruleArr.length != 0) {
            if (ruleArr.length != 1) {
                for (Rule rule : ruleArr) {
                    collectResult = CoroutineLauncher.merge(collectResult, rule.collect(receiverParameter, lookupContext));
                }
                return collectResult != null ? collectResult : EmptySet.INSTANCE;
            }
            return ruleArr[0].collect(receiverParameter, lookupContext);
        }
        return EmptyList.INSTANCE;
    }

    @Override
    public final Set<String> asSet() {
        return ScopeUtils.flatMapClassifierNamesOrNull(ArraysKt.asList(this.rules));
    }

    /**
     * Only kindFilter is null-checked; packageFilter is passed to each child unchecked.
     */
    @Override
    public final Collection<ClassifierRef> gather(DescriptorKindFilter kindFilter, Function1 packageFilter) {
        Collection<ClassifierRef> collectResult = null;
        kindFilter.getClass();
        Rule[] ruleArr = this.rules;
        if (ruleArr.length != 0) {
            if (ruleArr.length != 1) {
                for (Rule rule : ruleArr) {
                    collectResult = CoroutineLauncher.merge(collectResult, rule.gather(kindFilter, packageFilter));
                }
                return collectResult != null ? collectResult : EmptySet.INSTANCE;
            }
            return ruleArr[0].gather(kindFilter, packageFilter);
        }
        return EmptyList.INSTANCE;
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
