// Stand-in for kotlin-metadata's JvmFunctionExtension: the JVM part of a KmFunction; resolve finds it on a function.
package unnamed;

public final class SignatureResolver {
    public JvmSignature signature;

    public static SignatureResolver resolve(FunctionProto proto) {
        return proto.jvm;
    }
}
