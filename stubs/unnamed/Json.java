// Stand-in for kotlinx.serialization's Json: parses JSON text into a tree that the serializers read by element name, and writes their elements as JSON.
package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class Json {
    public static final Json Default = new Json(new JsonOptions());
    public final JsonOptions options;

    public Json(JsonOptions options) {
        this.options = options;
    }

    /** Json { ... }: a Json whose options the block sets. */
    public static Json build(Function1<? super JsonOptions, Unit> configure) {
        JsonOptions options = new JsonOptions();
        configure.invoke(options);
        return new Json(options);
    }

    public String encodeToString(ValueSerializer serializer, Object value) {
        // Writing here reads none of this Json's options, while kotlinx.serialization honours them
        // when encoding.
        Writer writer = new Writer();
        serializer.serialize(writer, value);
        return writer.out.toString();
    }

    public Object decodeFromString(ValueSerializer serializer, String text) {
        Parser parser = new Parser(text);
        Object tree = parser.value();
        parser.skipSpace();
        if (parser.pos < text.length()) throw parser.fail("Expected end of the input");
        return serializer.deserialize(new Reader(tree));
    }

    /** A number, or an unquoted string in lenient mode, as written. */
    static final class Literal {
        final String text;

        Literal(String text) {
            this.text = text;
        }
    }

    final class Parser {
        final String text;
        int pos;

        Parser(String text) {
            this.text = text;
        }

        IllegalArgumentException fail(String message) {
            return new IllegalArgumentException("Unexpected JSON token at offset " + pos + ": " + message);
        }

        void skipSpace() {
            while (pos < text.length() && Character.isWhitespace(text.charAt(pos))) pos++;
        }

        Object value() {
            skipSpace();
            if (pos >= text.length()) throw fail("Unexpected end of input");
            char c = text.charAt(pos);
            if (c == '{') {
                pos++;
                LinkedHashMap<String, Object> map = new LinkedHashMap<>();
                skipSpace();
                if (peek('}')) return map;
                do {
                    skipSpace();
                    Object key = value();
                    if (!(key instanceof String || key instanceof Literal && options.isLenient)) throw fail("Expected a string key");
                    skipSpace();
                    expect(':');
                    map.put(key instanceof Literal ? ((Literal) key).text : (String) key, value());
                    skipSpace();
                } while (peek(','));
                expect('}');
                return map;
            }
            if (c == '[') {
                pos++;
                ArrayList<Object> list = new ArrayList<>();
                skipSpace();
                if (peek(']')) return list;
                do {
                    list.add(value());
                    skipSpace();
                } while (peek(','));
                expect(']');
                return list;
            }
            if (c == '"') return string();
            int start = pos;
            while (pos < text.length() && ",:]} \t\r\n".indexOf(text.charAt(pos)) < 0) pos++;
            String word = text.substring(start, pos);
            if (word.equals("null")) return null;
            if (word.equals("true") || word.equals("false")) return Boolean.valueOf(word);
            if (!options.isLenient && !word.matches("-?\\d+(\\.\\d+)?([eE][+-]?\\d+)?")) {
                pos = start;
                throw fail("Unexpected literal '" + word + "'");
            }
            return new Literal(word);
        }

        String string() {
            StringBuilder sb = new StringBuilder();
            pos++;
            while (true) {
                if (pos >= text.length()) throw fail("Unterminated string");
                char c = text.charAt(pos++);
                if (c == '"') return sb.toString();
                if (c != '\\') {
                    sb.append(c);
                    continue;
                }
                char e = text.charAt(pos++);
                switch (e) {
                    case 'n': sb.append('\n'); break;
                    case 't': sb.append('\t'); break;
                    case 'r': sb.append('\r'); break;
                    case 'b': sb.append('\b'); break;
                    case 'f': sb.append('\f'); break;
                    case 'u': sb.append((char) Integer.parseInt(text.substring(pos, pos + 4), 16)); pos += 4; break;
                    // Any other escaped character is kept as itself here, while
                    // kotlinx.serialization rejects an escape outside the JSON set.
                    default: sb.append(e);
                }
            }
        }

        boolean peek(char c) {
            if (pos < text.length() && text.charAt(pos) == c) {
                pos++;
                return true;
            }
            return false;
        }

        void expect(char c) {
            skipSpace();
            if (!peek(c)) throw fail("Expected '" + c + "'");
        }
    }

    /** Reads one tree value, or the elements of an object or array tree. */
    final class Reader implements ValueDecoder, CompositeDecoder {
        final Object value;
        List<String> keys;
        List<?> items;
        int next;
        Object current;

        Reader(Object value) {
            this.value = value;
        }

        String text() {
            if (value instanceof String) return (String) value;
            if (value instanceof Literal) return ((Literal) value).text;
            if (value instanceof Boolean && options.isLenient) return value.toString();
            throw new IllegalArgumentException("Expected a string, got " + value);
        }

        @Override
        @SuppressWarnings("unchecked")
        public CompositeDecoder beginStructure(Descriptor descriptor) {
            Reader reader = new Reader(value);
            // Either shape is accepted whatever the descriptor is, while kotlinx.serialization
            // wants an array for a list descriptor and an object for a class.
            if (value instanceof Map) {
                reader.keys = new ArrayList<>(((Map<String, Object>) value).keySet());
            } else if (value instanceof List) {
                reader.items = (List<?>) value;
            } else {
                throw new IllegalArgumentException("Expected a JSON object or array for " + descriptor.getSerialName() + ", got " + value);
            }
            return reader;
        }

        @Override
        public String decodeString() {
            if (value instanceof Literal && !options.isLenient) throw new IllegalArgumentException("Expected a quoted string, got " + text());
            return text();
        }

        @Override
        public long decodeLong() {
            if (value instanceof String && !options.isLenient) throw new IllegalArgumentException("Expected a number, got \"" + value + "\"");
            return Long.parseLong(text());
        }

        @Override
        public boolean decodeBoolean() {
            if (value instanceof Boolean) return (Boolean) value;
            String t = text();
            if (!options.isLenient || !(t.equals("true") || t.equals("false"))) throw new IllegalArgumentException("Expected a boolean, got " + t);
            return Boolean.parseBoolean(t);
        }

        @Override
        public boolean decodeNotNullMark() {
            return value != null;
        }

        @Override
        public int decodeElementIndex(Descriptor descriptor) {
            if (items != null) {
                if (next >= items.size()) return -1;
                current = items.get(next);
                return next++;
            }
            while (next < keys.size()) {
                String key = keys.get(next++);
                int index = descriptor.getElementIndex(key);
                if (index >= 0) {
                    current = ((Map<?, ?>) value).get(key);
                    return index;
                }
                if (!options.ignoreUnknownKeys) {
                    throw new IllegalArgumentException("Encountered an unknown key '" + key + "' in " + descriptor.getSerialName());
                }
            }
            return -1;
        }

        Reader element() {
            return new Reader(current);
        }

        @Override public String decodeStringElement(Descriptor descriptor, int index) { return element().decodeString(); }
        @Override public long decodeLongElement(Descriptor descriptor, int index) { return element().decodeLong(); }
        @Override public boolean decodeBooleanElement(Descriptor descriptor, int index) { return element().decodeBoolean(); }

        @Override
        public Object decodeSerializableElement(Descriptor descriptor, int index, ValueSerializer serializer, Object previous) {
            return serializer.deserialize(element());
        }

        @Override
        public Object decodeNullableSerializableElement(Descriptor descriptor, int index, ValueSerializer serializer, Object previous) {
            return current == null ? null : serializer.deserialize(element());
        }

        @Override
        public void endStructure(Descriptor descriptor) {
        }
    }

    /** Writes JSON text; each structure is an object, or an array for a list. */
    static final class Writer implements ValueEncoder {
        final StringBuilder out = new StringBuilder();
        final ArrayDeque<boolean[]> firsts = new ArrayDeque<>();

        @Override
        public ValueEncoder beginStructure(Descriptor descriptor) {
            out.append(descriptor instanceof ListValueSerializer ? '[' : '{');
            firsts.push(new boolean[] {true});
            return this;
        }

        @Override
        public void endStructure(Descriptor descriptor) {
            firsts.pop();
            out.append(descriptor instanceof ListValueSerializer ? ']' : '}');
        }

        @Override
        public void encodeString(String value) {
            out.append('"');
            for (int i = 0; i < value.length(); i++) {
                char c = value.charAt(i);
                if (c == '"' || c == '\\') out.append('\\').append(c);
                else if (c == '\n') out.append("\\n");
                else if (c == '\r') out.append("\\r");
                else if (c == '\t') out.append("\\t");
                else if (c < 0x20) out.append(String.format("\\u%04x", (int) c));
                else out.append(c);
            }
            out.append('"');
        }

        @Override public void encodeLong(long value) { out.append(value); }
        @Override public void encodeBoolean(boolean value) { out.append(value); }
        @Override public void encodeNull() { out.append("null"); }

        @Override
        public void encodeElementMarker(Descriptor descriptor, int index) {
            boolean[] first = firsts.peek();
            if (!first[0]) out.append(',');
            first[0] = false;
            if (!(descriptor instanceof ListValueSerializer)) {
                encodeString(descriptor.getElementName(index));
                out.append(':');
            }
        }

        @Override
        public void encodeStringElement(Descriptor descriptor, int index, String value) {
            encodeElementMarker(descriptor, index);
            encodeString(value);
        }

        @Override
        public void encodeLongElement(Descriptor descriptor, int index, long value) {
            encodeElementMarker(descriptor, index);
            encodeLong(value);
        }

        @Override
        public void encodeSerializableElement(Descriptor descriptor, int index, ValueSerializer serializer, Object value) {
            encodeElementMarker(descriptor, index);
            serializer.serialize(this, value);
        }

        @Override
        public void encodeNullableSerializableElement(Descriptor descriptor, int index, ValueSerializer serializer, Object value) {
            encodeElementMarker(descriptor, index);
            if (value == null) encodeNull();
            else serializer.serialize(this, value);
        }
    }
}
