// Stand-in for kotlin-reflect's MemberScope: the functions, variables and classifiers of a scope, by name.
// getNames = getFunctionNames, getSecondaryNames = getVariableNames, asSet = getClassifierNames (null when unknown),
// collect = getContributedFunctions, collectUnique = getContributedVariables, resolve = getContributedClassifier,
// gather = getContributedDescriptors.
package unnamed;

import java.util.Collection;
import java.util.Set;
import kotlin.jvm.functions.Function1;

public interface Rule {
    Set<String> getNames();

    Set<String> getSecondaryNames();

    Collection<ClassifierRef> collectUnique(ReceiverParameter name, LookupContext location);

    ClassifierRef resolve(ReceiverParameter name, LookupContext location);

    Collection<ClassifierRef> collect(ReceiverParameter name, LookupContext location);

    Set<String> asSet();

    Collection<ClassifierRef> gather(DescriptorKindFilter kindFilter, Function1 nameFilter);
}
