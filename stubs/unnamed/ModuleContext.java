// Stand-in for the kotlin-reflect module context that function descriptors read from metadata are built in: it
// turns a function's metadata types into reflection types (return type, extension receiver, context receivers).
package unnamed;

public interface ModuleContext {
    TypeResult returnType(FunctionProto proto, TypeTable typeTable);

    ExtensionReceiverType extensionReceiverType(FunctionProto proto, TypeTable typeTable);

    Types contextReceiverTypes(FunctionProto proto, TypeTable typeTable);
}
