// Stand-in for kotlin-reflect's Caller: what a reflected callable's call goes through.
package unnamed;

import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.List;

public interface CallableMember {
    Object call(Object[] args);

    Member getMember();

    Type getReturnType();

    boolean isSuspendable();

    List getParameters();
}
